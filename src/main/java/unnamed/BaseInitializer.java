/*
 * InsetsBase subclass whose apply does nothing; its owner constructor resets owner.impl after the
 * base constructor runs.
 */
package unnamed;

public class BaseInitializer extends InsetsBase {
    @Override
    public void apply(InsetsHolder holder) {
    }

    public BaseInitializer(InsetsHolder owner) {
        super(owner);
        owner.impl.reset();
    }

    @Override
    public void setInsets(int i, Insets node) {
        super.setInsets(i, node);
    }

    public BaseInitializer() {
    }
}
