/*
 * Exposes the privacypolicypage layout's ProgressBar and WebView as typed, final fields and
 * declares no bindable variables. Callers create it with the static inflate methods or attach it
 * to an existing view with bind. Each overload ends in DataBindingUtil with
 * R.layout.privacypolicypage and uses the default DataBindingComponent unless one is supplied.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public abstract class PrivacypolicypageBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * The views are stored once and never reassigned; the subclass decides which entries of its
     * bindings array become progressBar and webView.
     */
    protected PrivacypolicypageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    @NonNull
    public static PrivacypolicypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacypolicypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PrivacypolicypageBinding>inflate(inflater, R.layout.privacypolicypage, root, attachToRoot, component);
    }
    @NonNull
    public static PrivacypolicypageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacypolicypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PrivacypolicypageBinding>inflate(inflater, R.layout.privacypolicypage, null, false, component);
    }
    /**
     * Builds the binding for a view that is already inflated; the cast in the two-argument form
     * expects a privacypolicypage root.
     */
    public static PrivacypolicypageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PrivacypolicypageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PrivacypolicypageBinding)bind(component, view, R.layout.privacypolicypage);
    }
}
