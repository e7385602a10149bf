/*
 * Draws terminal cells on an Android Canvas over a fixed grid sized from the monospace font
 * metrics. The constructor builds a 256-color palette, the paints and the cell geometry; drawChar
 * renders one cell, as text or as rectangles for box-drawing and block characters, and drawChars
 * renders a run already placed in textBuffer; both hand underline and strike-through to
 * drawDecorations. getCellColor and resolveColor turn packed color values into ARGB. Color and
 * skew are written into shared Paint objects on every call, so each draw uses what the call just
 * before it set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TerminalRenderer {
    /**
     * Distance from a cell's top to the text baseline.
     */
    public final float baseline;
    public final Paint boldPaint;
    public final float cellHeight;
    /**
     * Column n starts at n times this value.
     */
    public final float cellWidth;
    public final int foregroundColor;
    public final boolean isMonospaced;
    /**
     * Stroke width for box lines, underline and strike-through; at least 1.
     */
    public final float lineThickness;
    public final int backgroundColor;
    public final int cursorColor;
    /**
     * Top of the underline bar, measured from the cell top.
     */
    public final float underlineOffset;
    /**
     * ARGB colors for palette indexes 0 to 255, read by resolveColor.
     */
    public final int[] palette;
    public final Paint regularPaint;
    /**
     * Characters for drawChars, read from index 0; the caller fills it before each call and count
     * must not exceed its length.
     */
    public char[] textBuffer;
    /**
     * Scratch space for drawChar: one code point (one or two chars) followed by as many combining
     * chars as fit in its 18 slots.
     */
    public final char[] FallbackSurrogatePairBuffer;
    /**
     * Top of the strike-through bar, measured from the cell top.
     */
    public final float DrawSurrogatePairsWithChar;
    /**
     * Solid fill paint without anti-aliasing, used for every rectangle so edges stay crisp.
     */
    public final Paint QuintessentialPaint;

    public TerminalRenderer(float textSize, TerminalPalette colors) {
        int[] colorTable = new int[256];
        for (int i = 0; i < 256; i++) {
            int color;
            if (i < 16) {
                // Indexes 0 to 15 take the theme's ANSI colors.
                color = ColorUtils.toArgb(colors.ansiColors.get(i).value);
            } else if (i >= 232) {
                // Grayscale ramp.
                int gray = (i - 232) * 10 + 8;
                color = gray << 16 | 0xff000000 | gray << 8 | gray;
            } else {
                // 6x6x6 color cube.
                int index = i - 16;
                int red = index / 36;
                int green = index / 6 % 6;
                int blue = index % 6;
                // Level 0 maps to 0 and levels 1 to 5 map to 95, 135, 175, 215 and 255; index 196
                // gives cube index 180, so red 5, green 0, blue 0, which is 0xffff0000.
                color = (red == 0 ? 0 : red * 40 + 55) << 16 | 0xff000000
                        | (green == 0 ? 0 : green * 40 + 55) << 8
                        | (blue == 0 ? 0 : blue * 40 + 55);
            }
            colorTable[i] = color;
        }
        this.palette = colorTable;
        this.foregroundColor = ColorUtils.toArgb(colors.foreground);
        this.backgroundColor = ColorUtils.toArgb(colors.background);
        this.cursorColor = ColorUtils.toArgb(colors.cursor);
        // Flag 1 is ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(textSize);
        // Ligatures and contextual alternates are turned off so each character keeps its own glyph
        // and cell.
        paint.setFontFeatureSettings("'liga' 0, 'clig' 0, 'calt' 0");
        this.regularPaint = paint;
        // Copies size, anti-aliasing and feature settings from the regular paint before switching
        // to the bold monospace face.
        Paint paint2 = new Paint(paint);
        paint2.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
        this.boldPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStyle(Paint.Style.FILL);
        paint3.setAntiAlias(false);
        this.QuintessentialPaint = paint3;
        this.textBuffer = new char[256];
        this.FallbackSurrogatePairBuffer = new char[18];
        // A non-positive width for M falls back to 0.6 of the text size.
        float measureText = this.regularPaint.measureText("M");
        this.cellWidth = measureText > 0.0f ? measureText : 0.6f * textSize;
        Paint.FontMetrics fontMetrics = this.regularPaint.getFontMetrics();
        // Ascent is negative, so this is the full line height rounded up: ascent -11.2 and descent
        // 2.9 give 15.
        float lineHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        this.cellHeight = lineHeight > 0.0f ? lineHeight : (float) Math.ceil(1.2f * textSize);
        // With usable metrics the baseline is one ascent below the top (11.2 in that example);
        // otherwise height falls back to ceil(1.2 × textSize) and baseline to textSize.
        this.baseline = lineHeight > 0.0f ? -fontMetrics.ascent : textSize;
        // One pixel per 14 units of text size, never below 1: size 28 gives 2 and size 20 gives 1.
        this.lineThickness = Math.max(1.0f, (float) Math.floor(textSize / 14.0f));
        // Underline sits below the baseline by 35% of the room under it, at least 1: height 15 and
        // baseline 11.2 give 11.2 + 1.33 = 12.53.
        this.underlineOffset = this.baseline + Math.max(1.0f, (this.cellHeight - this.baseline) * 0.35f);
        // Strike line is 0.3 text sizes above the baseline: size 14 and baseline 11.2 give 7.0.
        this.DrawSurrogatePairsWithChar = this.baseline - (0.3f * textSize);
        // True when ten narrow and ten wide glyphs measure the same within 0.01.
        this.isMonospaced = Math.abs(this.regularPaint.measureText("iiiiiiiiii") - this.regularPaint.measureText("MMMMMMMMMM")) < 0.01f;
        // If bold glyphs are not one cell wide, bold falls back to the regular face with synthetic
        // bolding so bold text stays on the grid.
        if (Math.abs(this.boldPaint.measureText("M") - this.cellWidth) > 0.01f) {
            this.boldPaint.setTypeface(Typeface.MONOSPACE);
            this.boldPaint.setFakeBoldText(true);
        }
    }

    /**
     * Draws one cell whose top edge is top; cellFlags bit 256 marks a double-width cell and
     * effects holds the style bits read by selectPaint and drawDecorations. Box-drawing and block
     * shapes return right after their rectangles; everything else ends in drawText.
     */
    public final void drawChar(Canvas canvas, int column, int codePoint, String combining, int cellFlags, float top, int color, int effects) {
        char[] textChars;
        float baselineY;
        int copiedChars;
        int extraChars;
        int segments;
        // Only decorations use the span, so a wide cell's underline covers two columns.
        int cellSpan = (cellFlags & 256) != 0 ? 2 : 1;
        float left = column * this.cellWidth;
        // From here on codePoint is reused as the number of chars to draw on the text path.
        if (combining != null || 9472 > codePoint || codePoint >= 9622) {
            textChars = this.FallbackSurrogatePairBuffer;
            // Writes 1 char, or 2 for a supplementary code point.
            int written = Character.toChars(codePoint, textChars, 0);
            if (combining != null) {
                // Combining chars are cut to the room left: with 1 char written, a 20-char string
                // copies only 17.
                if (combining.length() < textChars.length - written) {
                    copiedChars = combining.length();
                } else {
                    copiedChars = textChars.length - written;
                }
                combining.getChars(0, copiedChars, textChars, written);
                codePoint = written + copiedChars;
            } else {
                codePoint = written;
            }
            baselineY = top + this.baseline;
        } else {
            // Box-drawing and block-element characters are drawn as rectangles.
            float right = left + this.cellWidth;
            float bottom = top + this.cellHeight;
            Paint paint = this.QuintessentialPaint;
            paint.setColor(color);
            // Code points up to 9599 are line pieces mapped to a segment mask; 9600 to 9621 are
            // blocks and shades handled further down.
            if (codePoint <= 9599) {
                // Bits: 1 = left, 2 = right, 4 = up, 8 = down.
                if ((9472 <= codePoint && codePoint < 9474) || codePoint == 9476 || codePoint == 9477 || codePoint == 9480 || codePoint == 9481 || codePoint == 9548 || codePoint == 9549 || codePoint == 9552 || codePoint == 9596 || codePoint == 9598) {
                    segments = 3;
                } else if ((9474 <= codePoint && codePoint < 9476) || codePoint == 9478 || codePoint == 9479 || codePoint == 9482 || codePoint == 9483 || codePoint == 9550 || codePoint == 9551 || codePoint == 9553 || codePoint == 9597 || codePoint == 9599) {
                    segments = 12;
                } else if ((9484 <= codePoint && codePoint < 9488) || ((9554 <= codePoint && codePoint < 9557) || codePoint == 9581)) {
                    // Corners such as 9484 get right plus down; masks 9, 6 and 5 are the other
                    // corners, 14, 13, 11 and 7 are tees, and 15 is a cross.
                    segments = 10;
                } else if ((9488 <= codePoint && codePoint < 9492) || ((9557 <= codePoint && codePoint < 9560) || codePoint == 9582)) {
                    segments = 9;
                } else if ((9492 <= codePoint && codePoint < 9496) || ((9560 <= codePoint && codePoint < 9563) || codePoint == 9584)) {
                    segments = 6;
                } else if ((9496 <= codePoint && codePoint < 9500) || ((9563 <= codePoint && codePoint < 9566) || codePoint == 9583)) {
                    segments = 5;
                } else if ((9500 <= codePoint && codePoint < 9508) || (9566 <= codePoint && codePoint < 9569)) {
                    segments = 14;
                } else if ((9508 <= codePoint && codePoint < 9516) || (9569 <= codePoint && codePoint < 9572)) {
                    segments = 13;
                } else if ((9516 <= codePoint && codePoint < 9524) || (9572 <= codePoint && codePoint < 9575)) {
                    segments = 11;
                } else if ((9524 <= codePoint && codePoint < 9532) || (9575 <= codePoint && codePoint < 9578)) {
                    segments = 7;
                } else if ((9532 <= codePoint && codePoint < 9548) || (9578 <= codePoint && codePoint < 9581)) {
                    segments = 15;
                } else if (codePoint == 9588 || codePoint == 9592) {
                    segments = 1;
                } else if (codePoint == 9589 || codePoint == 9593) {
                    segments = 4;
                } else if (codePoint == 9590 || codePoint == 9594) {
                    segments = 2;
                } else if (codePoint == 9591 || codePoint == 9595) {
                    segments = 8;
                } else {
                    // Unlisted code points here get 0 and are drawn as text.
                    segments = 0;
                }
                if (segments != 0) {
                    float thickness = this.lineThickness;
                    // Only 9473 and 9475 get double thickness.
                    if (codePoint >= 9473 && codePoint < 9476 && codePoint != 9474) {
                        thickness *= 2.0f;
                    }
                    // The line is centered and floored to a whole pixel: cell width 9 and
                    // thickness 1 put it at left + 4.
                    float lineX = (float) Math.floor(left + ((this.cellWidth - thickness) / 2.0f));
                    float lineY = (float) Math.floor(top + ((this.cellHeight - thickness) / 2.0f));
                    if ((segments & 1) != 0) {
                        // Each half-line reaches past the center by the thickness, so opposite
                        // halves overlap and corners join without a gap.
                        canvas.drawRect(left, lineY, lineX + thickness, lineY + thickness, paint);
                    }
                    if ((segments & 2) != 0) {
                        canvas.drawRect(lineX, lineY, right, lineY + thickness, paint);
                    }
                    if ((segments & 4) != 0) {
                        canvas.drawRect(lineX, top, lineX + thickness, lineY + thickness, paint);
                    }
                    if ((8 & segments) != 0) {
                        canvas.drawRect(lineX, lineY, lineX + thickness, bottom, paint);
                    }
                    // Mask 136 is bits 8 and 128, the underline and strike-through flags
                    // drawDecorations checks.
                    if ((effects & 136) != 0) {
                        drawDecorations(canvas, column, cellSpan, top, color, effects);
                    }
                    return;
                } else {
                    // No segment mask, so the font's glyph is used.
                    char[] buffer = this.FallbackSurrogatePairBuffer;
                    int written = Character.toChars(codePoint, buffer, 0);
                    if (combining != null) {
                        if (combining.length() < buffer.length - written) {
                            extraChars = combining.length();
                        } else {
                            extraChars = buffer.length - written;
                        }
                        combining.getChars(0, extraChars, buffer, written);
                        textChars = buffer;
                        codePoint = written + extraChars;
                    } else {
                        textChars = buffer;
                        codePoint = written;
                    }
                    baselineY = top + this.baseline;
                }
            } else if (codePoint == 9600) {
                canvas.drawRect(left, top, right, (this.cellHeight / 2.0f) + top, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (9601 <= codePoint && codePoint < 9609) {
                // Lower blocks grow by eighths: 9604 fills the bottom 4/8 of the cell.
                canvas.drawRect(left, bottom - ((this.cellHeight * (codePoint - 9600)) / 8.0f), right, bottom, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (9609 <= codePoint && codePoint < 9616) {
                // Left blocks shrink by eighths: 9609 is 7/8 wide and 9615 is 1/8.
                canvas.drawRect(left, top, left + ((this.cellWidth * (9616 - codePoint)) / 8.0f), bottom, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (codePoint == 9616) {
                canvas.drawRect((this.cellWidth / 2.0f) + left, top, right, bottom, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (9617 <= codePoint && codePoint < 9620) {
                // Shade characters: alpha grows with the shade level.
                paint.setColor((codePoint - 9616) << 30 | (16777215 & color));
                canvas.drawRect(left, top, right, bottom, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (codePoint == 9620) {
                canvas.drawRect(left, top, right, top + (this.cellHeight / 8.0f), paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else if (codePoint == 9621) {
                canvas.drawRect(right - (this.cellWidth / 8.0f), top, right, bottom, paint);
                if ((effects & 136) != 0) {
                    drawDecorations(canvas, column, cellSpan, top, color, effects);
                    return;
                }
                return;
            } else {
                char[] buffer = this.FallbackSurrogatePairBuffer;
                int written = Character.toChars(codePoint, buffer, 0);
                if (combining != null) {
                    if (combining.length() < buffer.length - written) {
                        extraChars = combining.length();
                    } else {
                        extraChars = buffer.length - written;
                    }
                    combining.getChars(0, extraChars, buffer, written);
                    textChars = buffer;
                    codePoint = written + extraChars;
                } else {
                    textChars = buffer;
                    codePoint = written;
                }
                baselineY = top + this.baseline;
            }
        }
        // Text starts at the cell's left edge on the baseline and is not clipped, so a glyph may
        // spill into neighbouring cells.
        Paint selectPaint = selectPaint(color, effects);
        canvas.drawText(textChars, 0, codePoint, left, baselineY, selectPaint);
        if ((effects & 136) != 0) {
            drawDecorations(canvas, column, cellSpan, top, color, effects);
        }
    }

    /**
     * Draws underline (bit 8) and strike-through (bit 128) as filled bars across span cells
     * starting at column.
     */
    public final void drawDecorations(Canvas canvas, int column, int span, float top, int color, int effects) {
        Paint paint = this.QuintessentialPaint;
        paint.setColor(color);
        float left = column * this.cellWidth;
        // The far edge of the last spanned cell: two cells at column 3 run from 3 to 5 cell
        // widths.
        float right = (column + span) * this.cellWidth;
        float thickness = this.lineThickness;
        if ((effects & 8) != 0) {
            float underlineY = this.underlineOffset + top;
            canvas.drawRect(left, underlineY, right, underlineY + thickness, paint);
        }
        if ((effects & 128) != 0) {
            float strikeY = top + this.DrawSurrogatePairsWithChar;
            canvas.drawRect(left, strikeY, right, strikeY + thickness, paint);
        }
    }

    /**
     * Draws count chars from textBuffer starting at column in one drawText call, styled by
     * effects.
     */
    public final void drawChars(Canvas canvas, int column, int count, float top, int color, int effects) {
        float baselineOffset = this.baseline;
        float width = this.cellWidth;
        // With underline or strike-through the trailing spaces stay, so the bars cover all count
        // cells.
        if ((effects & 136) != 0) {
            canvas.drawText(this.textBuffer, 0, count, column * width, top + baselineOffset, selectPaint(color, effects));
            drawDecorations(canvas, column, count, top, color, effects);
            return;
        }
        // Trailing spaces are not drawn.
        while (count > 0 && this.textBuffer[count - 1] == ' ') {
            count--;
        }
        // A run made only of spaces draws nothing.
        if (count > 0) {
            canvas.drawText(this.textBuffer, 0, count, column * width, top + baselineOffset, selectPaint(color, effects));
        }
    }

    /**
     * Returns the text color for one cell: flags bit 32 decodes extraData against the background
     * default, otherwise paintFlags against the foreground default.
     */
    public final int getCellColor(StyledTextBuffer buffer, int index) {
        int flags = buffer.flags[index];
        int color = (flags & 32) != 0 ? resolveColor(buffer.extraData[index], this.backgroundColor) : resolveColor(buffer.paintFlags[index], this.foregroundColor);
        // Bit 2 keeps the RGB and sets alpha to 0x99, about 60% opacity.
        return (flags & 2) != 0 ? (color & 16777215) | 0x99000000 : color;
    }

    public final Paint selectPaint(int color, int effects) {
        // Bit 1 picks the bold paint.
        Paint paint = (effects & 1) != 0 ? this.boldPaint : this.regularPaint;
        paint.setColor(color);
        // Skew is reset to 0 when bit 4 is clear because the shared paint may still carry the
        // slant from an earlier call.
        paint.setTextSkewX((effects & 4) != 0 ? -0.2f : 0.0f);
        return paint;
    }

    /**
     * Bits 24 and 25 select the mode: 0 returns the default, 0x1000000 reads a palette index from
     * the low 8 bits, and any other mode is a 24-bit RGB value.
     */
    public final int resolveColor(int value, int defaultColor) {
        int mode = value & 50331648;
        if (mode == 0) {
            return defaultColor;
        }
        if (mode == 16777216) {
            return this.palette[value & 255];
        }
        // Forced opaque: 0x2FF8800 gives 0xFFFF8800.
        return (value & 16777215) | 0xff000000;
    }
}
