package app.detail.models;

/**
 * A session row of a list: the session row with its name and image shown. Only the session
 * detail's own row, under the header that names the session, hides them (SessionModelBase).
 */
public class SessionItemModel extends SessionItemModel_ {

    @Override
    public void bind(SessionView view) {
        // Uses bindBase alone, so nothing here hides the name or image.
        bindBase(view);
    }
}
