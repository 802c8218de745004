/*
 * Holds typed references to the views of the videodownloadactivity layout: an email field, a
 * password field, a sign-in button, a progress bar, a text view and their containers. It declares
 * no bindable variables, so callers work with the views directly. Every inflate and bind overload
 * passes R.layout.videodownloadactivity to DataBindingUtil, which builds the concrete binding,
 * using the default component when none is supplied.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public abstract class VideodownloadactivityBinding extends ViewDataBinding {
  /**
   * The email field is an AutoCompleteTextView, so it can show a dropdown of suggestions while the
   * user types.
   */
  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final AppCompatButton emailSignInButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView usersTextView;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of this
   * binding.
   */
  protected VideodownloadactivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView email, LinearLayout emailLoginForm, AppCompatButton emailSignInButton,
      ScrollView loginForm, ProgressBar loginProgress, AppCompatEditText password,
      TextView usersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
    this.usersTextView = usersTextView;
  }

  @NonNull
  public static VideodownloadactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component; when attachToRoot is true, the inflated
    // hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideodownloadactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideodownloadactivityBinding>inflate(inflater, R.layout.videodownloadactivity, root, attachToRoot, component);
  }

  @NonNull
  public static VideodownloadactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideodownloadactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root itself, for example through
    // setContentView.
    return DataBindingUtil.<VideodownloadactivityBinding>inflate(inflater, R.layout.videodownloadactivity, null, false, component);
  }

  public static VideodownloadactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideodownloadactivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from R.layout.videodownloadactivity.
    return (VideodownloadactivityBinding)bind(component, view, R.layout.videodownloadactivity);
  }
}
