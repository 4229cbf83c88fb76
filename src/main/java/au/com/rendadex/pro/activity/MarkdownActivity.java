/*
 * Displays a markdown document downloaded by key. The key and the toolbar title resource id come
 * from the launching intent, or from saved state after recreation. They are written back in
 * onSaveInstanceState so a recreated screen fetches the same document. The fetch starts in
 * onCreate, runs on an IO thread and renders the response body into a MarkdownView on the main
 * thread. Failures show an error dialog, and the subscription is disposed in onDestroy.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.MarkdownContent;
import au.com.rendadex.pro.util.UiUtil;

import com.mukesh.MarkdownView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MarkdownActivity extends BaseActivity {

    private TypedArray navMenuIcons;

    private Toolbar toolbar;
    private String[] navMenuTitles;
    private ImageView iv_home;
    private TextView markdown_content;

    // Server Related
    private RendadexPaymentPlatformApiRx rendadexAPI;

    private MarkdownView markdownView;
    private Disposable markdownDisposable;
    private String markdownKey;
    private int activityTitleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markdown);

        // Saved state takes precedence over the intent when the activity is recreated. Both values
        // must be read before initResources, which uses the title id and the key.
        if (savedInstanceState != null) {
            markdownKey = savedInstanceState.getString("markdownKey");
            activityTitleId = savedInstanceState.getInt("markdownTitle");
        }
        else {
            Intent intent = getIntent();

            if (null != intent && null != intent.getExtras()) {
                markdownKey = getIntent().getStringExtra("markdownKey");
                // If the extras are missing, the title id falls back to 0 and markdownKey stays
                // null; both are passed on unchanged.
                activityTitleId = getIntent().getIntExtra("markdownTitle", 0);
            }
        }

        initResources();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("markdownKey", markdownKey);
        outState.putInt("markdownTitle", activityTitleId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        markdownKey = savedInstanceState.getString("markdownKey");
        activityTitleId = savedInstanceState.getInt("markdownTitle");
    }

    @Override
    protected void onDestroy() {
        if (markdownDisposable != null) {
            markdownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initResources () {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // Depends on activityTitleId, which onCreate sets before calling this method.
        setupToolbar(activityTitleId);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        iv_home = findViewById(R.id.iv_home);
        iv_home.setVisibility(View.INVISIBLE);

        markdownView = findViewById(R.id.markdownView);

        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        // Called last because it needs markdownView and rendadexAPI, both assigned above.
        downloadMarkdown();
    }

    private void downloadMarkdown() {
        showProgress();
        rendadexAPI.retrieveMarkdownContent(markdownKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MarkdownContent>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        markdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Response<MarkdownContent> markdownContentResponse) {
                        // Non-2xx statuses also arrive here, with isSuccessful false, and get the
                        // same error dialog as thrown errors. Only the successful branch hides the
                        // progress indicator itself; otherwise handleNetworkingError does.
                        if (markdownContentResponse.isSuccessful()) {
                            hideProgress();
                            markdownView.setMarkDownText(markdownContentResponse.body().getBody());
                        } else {
                            handleNetworkingError(new Exception(getString(R.string.markdown_error_message)), getString(R.string.markdown_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e,getString(R.string.markdown_error_message));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used by both failure paths. It hides the progress indicator, shows an untitled error dialog
     * whose button does nothing extra, and logs the cause's message.
     */
    private void handleNetworkingError(Throwable e, String message) {
        hideProgress();
        UiUtil.createErrorDialog(this, null, message, (dialog, which) -> {});
        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }
}
