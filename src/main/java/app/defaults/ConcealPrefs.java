package app.defaults;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the "app_conceal" preferences file that keeps the consent state
 * (confirm_conceal, is_app_conceal_dialog_show).
 */
public class ConcealPrefs {
    public final SharedPreferences preferences;
    public static ConcealPrefs instance;

    public static synchronized ConcealPrefs getInstance(Context context) {
        // The instance is created once, under the class lock, on the application context.
        if (instance == null) {
            instance = new ConcealPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public ConcealPrefs(Context context) {
        this.preferences = context.getSharedPreferences("app_conceal", Context.MODE_PRIVATE);
    }
}
