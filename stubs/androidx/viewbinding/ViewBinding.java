// Stand-in for AndroidX's androidx.viewbinding.ViewBinding (the view-binding runtime is served only
// from Google's repository, not reachable here): the one-method interface the binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
