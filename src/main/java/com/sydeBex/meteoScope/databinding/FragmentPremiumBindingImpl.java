/*
 * Binds the premium screen to PremiumViewModel. The only observed value is the view model's
 * existSubscribe StateFlow of Boolean. The constructor maps nineteen slots, passes them to the
 * base class and marks a full rebind. setViewModel, a flow emission or invalidateAll each set a
 * bit in mDirtyFlags. executeBindings then registers the current flow and reads its value. A true
 * value shows the subscription card and premium header and hides the no-ads header and the plan
 * container; false or null does the reverse.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.settings.premium.PremiumViewModel;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 5 to 18 are views without expressions, found by id. Slots 1 to 4 are absent here;
        // they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_app_bar_toolbar, 5);
        sViewsWithIds.put(R.id.on_month_card, 6);
        sViewsWithIds.put(R.id.on_month_image, 7);
        sViewsWithIds.put(R.id.on_month_price, 8);
        sViewsWithIds.put(R.id.on_month_text, 9);
        sViewsWithIds.put(R.id.on_threemonth_card, 10);
        sViewsWithIds.put(R.id.on_sixmonth_image, 11);
        sViewsWithIds.put(R.id.on_sixmonth_price, 12);
        sViewsWithIds.put(R.id.on_sixmonth_text, 13);
        sViewsWithIds.put(R.id.on_year_card, 14);
        sViewsWithIds.put(R.id.on_year_image, 15);
        sViewsWithIds.put(R.id.on_year_price, 16);
        sViewsWithIds.put(R.id.on_year_text, 17);
        sViewsWithIds.put(R.id.sub_text, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 existSubscribe, 0x2 viewModel, 0x4 full rebind;
    // 0x8..0x40 record which branch of the visibility expressions was taken
    private long mDirtyFlags = -1L;

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the existSubscribe flow. Arguments follow the base constructor's order,
        // not slot order; for example, onThreemonthCard comes from slot 10, between the month and
        // six-month views.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the mapping step read, leaving them free after binding.
        this.mboundView0.setTag(null);
        this.noadsHeader.setTag(null);
        this.premiumTextHeader.setTag(null);
        this.subCard.setTag(null);
        this.subscriptionsTypes.setTag(null);
        setRootTag(root);
        // Starts from a full rebind, so the first pass sets all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all bits with the full-rebind bit, then schedules one pass.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the bits under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 9 is accepted, and it goes to setViewModel. Other ids return false, and
        // a wrong type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((PremiumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does not subscribe to existSubscribe. That happens in the next executeBindings, which reads
     * the flow from this view model.
     */
    @Override
    public void setViewModel(@Nullable PremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExistSubscribe((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (field id 0) marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelExistSubscribe(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelExistSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are taken and cleared under the lock, so a change during binding schedules another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelExistSubscribeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelExistSubscribe = null;
        int subCardAndroidVisibilityVisibleViewGONE = 0;
        int noadsHeaderAndroidVisibilityViewGONEViewVISIBLE = 0;
        com.sydeBex.meteoScope.view.fragments.settings.premium.PremiumViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetValue = false;

        // 0x7 covers the flow, view model and full-rebind bits, so any of them recomputes all four
        // visibilities together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.existSubscribe
                    viewModelExistSubscribe = viewModel.getExistSubscribe();
                }
                // Points local field 0 at the current flow, or at null without a view model. Each
                // emission then comes back through onFieldChange(0).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExistSubscribe);


                if (viewModelExistSubscribe != null) {
                    // read viewModel.existSubscribe.getValue()
                    viewModelExistSubscribeGetValue = viewModelExistSubscribe.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existSubscribe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistSubscribeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // The flag comes from safeUnbox, which turns a null value, from a missing view
                // model, flow or value, into false.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existSubscribe.getValue()) ? View.VISIBLE : View.GONE
                subCardAndroidVisibilityVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.existSubscribe.getValue()) ? View.GONE : View.VISIBLE
            noadsHeaderAndroidVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: existSubscribe emits true, giving flags 0x1. Then subCard and premiumTextHeader
        // become VISIBLE, while noadsHeader and subscriptionsTypes become GONE. With a null view
        // model the flag is false and the four views swap.
        if ((dirtyFlags & 0x7L) != 0) {

            this.noadsHeader.setVisibility(noadsHeaderAndroidVisibilityViewGONEViewVISIBLE);
            this.premiumTextHeader.setVisibility(subCardAndroidVisibilityVisibleViewGONE);
            this.subCard.setVisibility(subCardAndroidVisibilityVisibleViewGONE);
            this.subscriptionsTypes.setVisibility(noadsHeaderAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
}
