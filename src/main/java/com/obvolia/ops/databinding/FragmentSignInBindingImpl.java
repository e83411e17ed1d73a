/*
 * Concrete binding for the sign-in layout that mirrors a SignInViewModel onto the views and routes
 * five button clicks back to it. setSignInViewModel and the three observable change handlers each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings then copies and clears those
 * bits and recomputes only the expressions whose masks intersect them. The view model's observable
 * fields are tracked in three registration slots, which onFieldChange maps back to their bits.
 * Clicks go through OnClickListener objects created with ids 1 to 5; each calls
 * _internalCallbackOnClick with its id.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.obvolia.ops.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here are found by id and given array slots 8 to 16. Slot 0 is the root,
        // and slots 1 to 7 hold the views the constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 8);
        sViewsWithIds.put(R.id.btn_sign_in_google, 9);
        sViewsWithIds.put(R.id.sign_in_fbn, 10);
        sViewsWithIds.put(R.id.horizontal_div1, 11);
        sViewsWithIds.put(R.id.or_text, 12);
        sViewsWithIds.put(R.id.horizontal_div2, 13);
        sViewsWithIds.put(R.id.horizontal_div3, 14);
        sViewsWithIds.put(R.id.or_text2, 15);
        sViewsWithIds.put(R.id.horizontal_div4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 sizes the slot array: the root, seven tagged views and the nine ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, so that slots 0 to 2 exist for the showAccountError,
        // isLoading and errorMessage registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // These seven views were located by their layout tags, so the tags are cleared once the
        // references are held.
        this.accountError.setTag(null);
        this.btnCreateAccount.setTag(null);
        this.innerConstraint.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInWithAccessLink.setTag(null);
        this.signInWithPassword.setTag(null);
        this.signUpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.obvolia.ops.generated.callback.OnClickListener(this, 5);
        // Each listener carries the id that _internalCallbackOnClick switches on. The listeners
        // are attached to views only in executeBindings, when the 0x10 bit is set.
        mCallback8 = new com.obvolia.ops.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obvolia.ops.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.obvolia.ops.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.obvolia.ops.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x10, which every mask in executeBindings contains. The first pass
        // therefore reads all view model values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough to force a full rebind, because each mask tested in
                // executeBindings includes it. Any bits set before this call are overwritten
                // rather than kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id that setSignInViewModel announces. Any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (14 == variableId) {
            setSignInViewModel((com.obvolia.ops.viewmodel.login.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInViewModel(@Nullable com.obvolia.ops.viewmodel.login.SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three observables. The listener block keyed to 0x10 is skipped,
            // because the click handlers read mSignInViewModel only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding itself that the view model property has changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInViewModelShowAccountError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSignInViewModelIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSignInViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInViewModelShowAccountError(androidx.databinding.ObservableInt SignInViewModelShowAccountError, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true makes the base class
        // schedule a rebind; other field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInViewModelIsLoading(androidx.databinding.ObservableInt SignInViewModelIsLoading, int fieldId) {
        // Sets 0x2, which only the 0x1a mask tests, so a loading change touches just
        // loadingProgress and include2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> SignInViewModelErrorMessage, int fieldId) {
        // Sets 0x4, which is read only under 0x1c, so a new error message updates just the text of
        // accountError.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when the view model or an observable is null. The two ints stay 0,
        // which equals View.VISIBLE, and the message stays null. A missing view model therefore
        // leaves accountError visible with no text.
        int signInViewModelShowAccountErrorGetVisibility = 0;
        androidx.databinding.ObservableInt signInViewModelShowAccountError = null;
        int signInViewModelIsLoadingGetVisibility = 0;
        java.lang.String signInViewModelErrorMessageGet = null;
        androidx.databinding.ObservableInt signInViewModelIsLoading = null;
        com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;
        androidx.databinding.ObservableField<java.lang.String> signInViewModelErrorMessage = null;

        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives mid-pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers every bit, so this section runs for any non-empty snapshot. For example, a
        // snapshot of 0x2 skips the 0x19 and 0x1c reads and enters only the 0x1a block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (signInViewModel != null) {
                        // read signInViewModel.showAccountError()
                        signInViewModelShowAccountError = signInViewModel.showAccountError();
                    }
                    // Called even when the view model is null. Registering null in slot 0 drops
                    // the listener on the previous observable; a non-null observable is listened
                    // to for later changes.
                    updateRegistration(0, signInViewModelShowAccountError);


                    // The int is later passed straight to setVisibility. The view model must
                    // therefore hold View.VISIBLE, View.INVISIBLE or View.GONE in it, not a
                    // boolean-style 0 or 1.
                    if (signInViewModelShowAccountError != null) {
                        // read signInViewModel.showAccountError().get()
                        signInViewModelShowAccountErrorGetVisibility = signInViewModelShowAccountError.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (signInViewModel != null) {
                        // read signInViewModel.isLoading()
                        signInViewModelIsLoading = signInViewModel.isLoading();
                    }
                    updateRegistration(1, signInViewModelIsLoading);


                    if (signInViewModelIsLoading != null) {
                        // read signInViewModel.isLoading().get()
                        signInViewModelIsLoadingGetVisibility = signInViewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (signInViewModel != null) {
                        // read signInViewModel.getErrorMessage()
                        signInViewModelErrorMessage = signInViewModel.getErrorMessage();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange and bit 0x4, following the same
                    // order as slots 0 and 1 above.
                    updateRegistration(2, signInViewModelErrorMessage);


                    if (signInViewModelErrorMessage != null) {
                        // read signInViewModel.getErrorMessage().get()
                        signInViewModelErrorMessageGet = signInViewModelErrorMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountError, signInViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.accountError.setVisibility(signInViewModelShowAccountErrorGetVisibility);
        }
        // Listeners are attached only on a full invalidation (bit 0x10), since they never change.
        // Setting a new view model does not rebind them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Note the pairings: btnCreateAccount uses id 4, which calls onSignUpClick, and
            // signUpBtn uses id 5, which calls onCancelClick.
            this.btnCreateAccount.setOnClickListener(mCallback10);
            this.btnSignInGoogle.setOnClickListener(mCallback7);
            this.signInWithAccessLink.setOnClickListener(mCallback8);
            this.signInWithPassword.setOnClickListener(mCallback9);
            this.signUpBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same isLoading value drives both calls: startMotion on the progress view, then
            // handleVisibility with include2 as a second view.
            com.obvolia.ops.view.util.animations.TractorView.startMotion(this.loadingProgress, signInViewModelIsLoadingGetVisibility);
            com.obvolia.ops.view.util.animations.TractorView.handleVisibility(this.loadingProgress, this.include2, signInViewModelIsLoadingGetVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mSignInViewModel into a local and does nothing if it is null. A click
        // before a view model is set, or after it is cleared, is therefore dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // signInViewModel != null
                boolean signInViewModelJavaLangObjectNull = false;
                // signInViewModel
                com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;



                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                if (signInViewModelJavaLangObjectNull) {




                    // Id 1 comes from mCallback7, which is set on btnSignInGoogle.
                    signInViewModel.onGoogleSignInClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signInViewModel != null
                boolean signInViewModelJavaLangObjectNull = false;
                // signInViewModel
                com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;



                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                if (signInViewModelJavaLangObjectNull) {




                    // Id 2 comes from mCallback8, which is set on signInWithAccessLink.
                    signInViewModel.onSignInWithMagicLinkClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // signInViewModel != null
                boolean signInViewModelJavaLangObjectNull = false;
                // signInViewModel
                com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;



                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                if (signInViewModelJavaLangObjectNull) {




                    // Id 3 comes from mCallback9, which is set on signInWithPassword.
                    signInViewModel.onSignInWithPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // signInViewModel != null
                boolean signInViewModelJavaLangObjectNull = false;
                // signInViewModel
                com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;



                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                if (signInViewModelJavaLangObjectNull) {




                    signInViewModel.onSignUpClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // signInViewModel != null
                boolean signInViewModelJavaLangObjectNull = false;
                // signInViewModel
                com.obvolia.ops.viewmodel.login.SignInViewModel signInViewModel = mSignInViewModel;



                signInViewModelJavaLangObjectNull = (signInViewModel) != (null);
                if (signInViewModelJavaLangObjectNull) {




                    signInViewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInViewModel.showAccountError
        flag 1 (0x2L): signInViewModel.isLoading
        flag 2 (0x4L): signInViewModel.errorMessage
        flag 3 (0x8L): signInViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
