/*
 * Builds a view model from the shared Dependencies, chosen by kind. Kind 0 builds HomeViewModel
 * from the primary and secondary dependencies. Kinds 1 to 3 build the chats, profile and settings
 * models from the whole dependency object. Any other kind builds a TerminalConnection. The
 * ViewModelArgs argument is only null-checked.
 */
package unnamed;

public final class ModelFactory implements Function1 {

    public final byte kind;

    public final Dependencies source;

    public ModelFactory(Dependencies dependencies, byte b) {
        this.kind = b;
        this.source = dependencies;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Dependencies deps = this.source;
        ViewModelArgs args = (ViewModelArgs) obj;
        switch (b) {
            case 0:
                args.getClass();
                return new HomeViewModel(deps.primary, deps.secondary);
            case 1:
                args.getClass();
                return new ChatsViewModel(deps);
            case 2:
                args.getClass();
                return new ProfileViewModel(deps);
            case 3:
                args.getClass();
                return new SettingsViewModel(deps);
            default:
                args.getClass();
                return new TerminalConnection(deps);
        }
    }
}
