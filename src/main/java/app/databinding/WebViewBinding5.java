/*
 * Abstract binding holding an image, a progress bar and a web view for the rewards policy sheet;
 * inflate builds it from that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class WebViewBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView image;
    public final ProgressBar progress;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding5(Object bindingComponent, View root, ImageView image, ProgressBar progress,
            WebView webView) {
        // The 1 is the local observable field count given to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.image = image;
        this.progress = progress;
        // progress and progressBar refer to the same ProgressBar instance.
        this.progressBar = progress;
        this.webView = webView;
    }

    public static WebViewBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WebViewBinding5>inflateInternal(inflater, R.layout.sheet_rewards_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
