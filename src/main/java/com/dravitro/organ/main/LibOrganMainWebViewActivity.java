package com.dravitro.organ.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.feedback.WebViewCloseListener;
import app.organ.ui.binding.OrganWebBinding;
import app.wallpaper.ui.BaseActivity;

import com.foot.rhythm.byld.R;

/**
 * The web screen: shows the "url_title" extra as its title and loads the "url_tag" URL in its
 * WebView; the back icon closes it.
 */
public final class LibOrganMainWebViewActivity extends BaseActivity {
    public OrganWebBinding binding;
    /** Where the screen was opened from ("fr_t"). */
    public String reportFrom;

    /** Opens the web screen with the same extras that the settings and about screens put. */
    public static void start(Context context, String url, String title, String reportFrom) {
        Intent intent = new Intent(context, LibOrganMainWebViewActivity.class);
        intent.putExtra("url_tag", url);
        intent.putExtra("url_title", title);
        intent.putExtra("fr_t", reportFrom);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.lib_organ_main_activity_web_view, null, false);
        binding = new OrganWebBinding((LinearLayout) view, view.findViewById(R.id.iv_icon),
                view.findViewById(R.id.tv_title),
                view.findViewById(R.id.rl_container), view.findViewById(R.id.web_view));
        setContentView(binding.root);
        Intent intent = getIntent();
        reportFrom = intent.getStringExtra("fr_t");
        binding.tvTitle.setText(intent.getStringExtra("url_title"));
        binding.ivIcon.setOnClickListener(new WebViewCloseListener(this));
        binding.webView.loadUrl(intent.getStringExtra("url_tag"));
    }
}
