/*
 * Static helpers around platform calls: notification authentication, edge effects with fallbacks
 * for releases that lack the newer methods, display cutout paths, and both halves of view
 * translation for virtual nodes. buildTranslationRequests turns node text into requests handed to
 * a consumer. applyTranslationResponses feeds translated text back to each node's handler. Both
 * look nodes up by id through owner.f().b.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewCompatHelper {
    public static void setAuthRequiredCompat(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(true);
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        // The two-argument constructor fails on releases that lack it, and any Throwable then
        // selects the one-argument form.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            // Returns 0 when getDistance throws.
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // The fallback still applies the pull through onPull but reports 0 consumed distance.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static void buildTranslationRequests(a7 owner, long[] virtualIds, Consumer consumer) {
        for (long virtualId : virtualIds) {
            // The long id is cast to int, keeping only its low 32 bits; ids with no entry or no
            // node are skipped.
            fe2 entry = (fe2) owner.f().b((int) virtualId);
            if (entry != null) {
                de2 node = entry.a;
                if (node != null) {
                    // The request pairs the owner's autofill id with node.f as the virtual child
                    // id.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(owner.f.getAutofillId(), node.f);
                    Object g = node.d.f.g(ie2.C);
                    if (g == null) g = null;
                    List list = (List) g;
                    if (list != null) {
                        // The items of the text list are joined with newlines. A node without the
                        // ie2.C list produces no request, so the consumer gets one request per
                        // node that has text.
                        String text = gb1.a(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new ad(text)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static void applyTranslationResponses(a7 owner, LongSparseArray sparseArray) {
        for (int i = 0; i < sparseArray.size(); i++) {
            long key = sparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) sparseArray.get(key);
            if (viewTranslationResponse != null) {
                // q6.k extracts the value; null responses, values or text are skipped without
                // error.
                TranslationResponseValue translationResponseValue = q6.k(viewTranslationResponse);
                if (translationResponseValue != null) {
                    CharSequence text = translationResponseValue.getText();
                    if (text != null) {
                        fe2 root = (fe2) owner.f().b((int) key);
                        if (root != null) {
                            de2 node = root.a;
                            if (node != null) {
                                Object g = node.d.f.g(xd2.l);
                                if (g == null) g = null;
                                c1 action = (c1) g;
                                if (action != null) {
                                    dt0 handler = (dt0) action.b;
                                    if (handler != null) {
                                        // The translated text goes to the node's xd2.l handler
                                        // wrapped in an ad, and its Boolean result is ignored.
                                        Boolean invoke = (Boolean) handler.j(new ad(text.toString()));
                                    }
                                }
                            }
                        } // if (root != null)
                    } // if text value != null
                } // if translationReponse != null
            } // if viewtranslationreponse != null
        } // for
    }

}
