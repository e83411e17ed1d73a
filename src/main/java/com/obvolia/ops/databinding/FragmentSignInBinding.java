/*
 * Abstract binding for the fragment_sign_in layout. It keeps final references to the sign-in
 * screen's buttons, text views, dividers, inner ConstraintLayout and TractorView, plus a bindable
 * SignInViewModel that a concrete subclass stores through setSignInViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_sign_in layout id. The bind
 * overloads wrap a view that is already inflated. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that
 * take one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;
import com.obvolia.ops.viewmodel.login.SignInViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountError;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final View btnSignInGoogle;

  @NonNull
  public final View horizontalDiv1;

  @NonNull
  public final View horizontalDiv2;

  @NonNull
  public final View horizontalDiv3;

  @NonNull
  public final View horizontalDiv4;

  @NonNull
  public final View include2;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView orText2;

  @NonNull
  public final TextView signInFbn;

  @NonNull
  public final Button signInWithAccessLink;

  @NonNull
  public final Button signInWithPassword;

  @NonNull
  public final TextView signUpBtn;

  /**
   * This field is null until a value is stored, and getSignInViewModel returns whatever it holds
   * at the time, including null.
   */
  @Bindable
  protected SignInViewModel mSignInViewModel;

  /**
   * Each view argument is stored in the final field of the same name. The binding component, root
   * and _localFieldCount are handed to ViewDataBinding unchanged.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountError, Button btnCreateAccount, View btnSignInGoogle, View horizontalDiv1,
      View horizontalDiv2, View horizontalDiv3, View horizontalDiv4, View include2,
      ConstraintLayout innerConstraint, TractorView loadingProgress, TextView orText,
      TextView orText2, TextView signInFbn, Button signInWithAccessLink, Button signInWithPassword,
      TextView signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountError = accountError;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignInGoogle = btnSignInGoogle;
    this.horizontalDiv1 = horizontalDiv1;
    this.horizontalDiv2 = horizontalDiv2;
    this.horizontalDiv3 = horizontalDiv3;
    this.horizontalDiv4 = horizontalDiv4;
    this.include2 = include2;
    this.innerConstraint = innerConstraint;
    this.loadingProgress = loadingProgress;
    this.orText = orText;
    this.orText2 = orText2;
    this.signInFbn = signInFbn;
    this.signInWithAccessLink = signInWithAccessLink;
    this.signInWithPassword = signInWithPassword;
    this.signUpBtn = signUpBtn;
  }

  /**
   * The concrete subclass implements this and must accept null, as the annotation allows.
   */
  public abstract void setSignInViewModel(@Nullable SignInViewModel signInViewModel);

  @Nullable
  public SignInViewModel getSignInViewModel() {
    return mSignInViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then routes through the four-argument overload so that
    // every path inflates the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent and
    // gets no parent layout parameters.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    // Delegates with the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type for the fragment_sign_in layout id, so the
    // view passed in is expected to be that layout's root.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
