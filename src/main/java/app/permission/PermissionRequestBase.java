/*
 * Base type holding the permissions to request, together with the title and message shown for
 * them. Subclasses supply every value through the constructor.
 */
package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionRequestBase {
    public final String[] permissions;
    public final CharSequence message;
    public final CharSequence title;

    public PermissionRequestBase(String[] permissions, CharSequence title, CharSequence message, CharSequence settingRationaleMessage, DefaultConstructorMarker marker) {
        this.permissions = permissions;
        this.title = title;
        this.message = message;
    }
}
