package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import core.ViewSupport;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.widget.TextViewCompat;

/**
 * A wrapper layout to draw the start icon Drawable and apply its respective callbacks.
 */
@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {

        /**
         * Children are laid out in a horizontal row: the start icon first, then the prefix text.
         * The row itself stays GONE unless one of them is visible.
         */
        public final AppCompatTextView prefixTextView;

        public final TextInputLayout textInputLayout;
        public final CheckableImageButton startIconView;

        /**
         * While true, the prefix stays hidden even when prefixText is set.
         */
        public boolean hintExpanded;
        /**
         * Empty text is stored as null, so updateVisibility's null check also hides an empty
         * prefix.
         */
        public CharSequence prefixText;

        public ColorStateList startIconTintList;
        public PorterDuff.Mode startIconTintMode;

        public OnLongClickListener startIconLongClickListener;

        /**
         * The layout starts GONE. Its real visibility is computed by updateVisibility once both
         * children are configured.
         */
        public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(
        new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Create the start icon view.
        startIconView =
        (CheckableImageButton)
        LayoutInflater.from(getContext())
        .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);

        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
        MarginLayoutParamsCompat.setMarginEnd((MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Clear the click and long click listeners of the start icon.
        OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconStateHelper.updateIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconStateHelper.updateIconClickable(startIconView, null);

        // Tint list and mode must be read before the drawable below, because setStartIconDrawable
        // applies them. Reading them afterwards would tint with stale values.
        if (attributes.hasValue(62)) {
        startIconTintList = MaterialResources.getColorStateList(getContext(), attributes, 62);
        }

        if (attributes.hasValue(63)) {
        startIconTintMode =
        ViewUtils.parseTintMode(attributes.getInt(63, -1),
        null);
        }

        if (attributes.hasValue(61)) {
        // Retrieve the start icon drawable.
        setStartIconDrawable(attributes.getDrawable(61));

        // Configure the start icon contents description.
        if (attributes.hasValue(60)) {
        CharSequence startIconContentDescription = attributes.getText(60);
        // The setter is skipped when the same CharSequence object is already set.
        if (startIconView.getContentDescription() != startIconContentDescription) {
        startIconView.setContentDescription(startIconContentDescription);
        }
        }

        // The icon is checkable by default and is only configured when a drawable attribute is
        // present.
        startIconView.setCheckable(attributes.getBoolean(59, true));
        }

        // Configure the prefixTextView and add the start icon view.
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
        ViewSupport.AccessibilityImpl.setLiveRegion(prefixTextView, 1);
        TextViewCompat.setTextAppearance(prefixTextView,
        attributes.getResourceId(55, 0));
        if (attributes.hasValue(56)) {
        prefixTextView.setTextColor(attributes.getColorStateList(56));
        }
        // The text view gets the raw value. The stored field is normalized to null when the value
        // is empty.
        CharSequence prefixText = attributes.getText(54);
        // Save the prefix text and update the text view.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
        // Add order decides position: the icon sits at the start and the prefix follows it.
        addView(startIconView);
        addView(prefixTextView);
        }

        /**
         * A non-null drawable is tinted, shown and given the current drawable state. Null hides
         * the icon and removes its listeners and content description, so a hidden icon is neither
         * clickable nor announced.
         */
        public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
        IconStateHelper.applyIconTint(textInputLayout, startIconView, startIconTintList,
        startIconTintMode);

        setStartIconVisible(true);
        IconStateHelper.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
        setStartIconVisible(false);
        // Clear the listeners and the content description.
        OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconStateHelper.updateIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconStateHelper.updateIconClickable(startIconView, null);
        if (startIconView.getContentDescription() != null) {
        startIconView.setContentDescription(null);
        }
        }
        }

        /**
         * This does nothing when visibility already matches, so padding and row visibility are
         * only recomputed on a real change. GONE, not INVISIBLE, means the hidden icon takes no
         * space.
         */
        public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
        startIconView.setVisibility(visible ? VISIBLE : GONE);
        updatePrefixTextPadding();
        updateVisibility();
        }
        }

/**
 * Returns early while textInputLayout.getEditText() is null. Top and bottom copy the edit text's
 * compound padding so the prefix text lines up with its text.
 */
public final void updatePrefixTextPadding() {
        if (textInputLayout.getEditText() == null) {
        return;
        }
    boolean isStartIconVisible = startIconView.getVisibility() == VISIBLE;
    // If the start icon is visible, don't set any padding on the start side of the prefix view.
    // If it's not visible we're going to match the start of the edit text view.
    int paddingStart = isStartIconVisible ? 0
    : ViewSupport.PaddingImpl.getPaddingStart(textInputLayout.getEditText());
    TextView aPrefixTextView = prefixTextView;
    int paddingTop = textInputLayout.getEditText().getCompoundPaddingTop();
    int paddingEnd =
    getContext()
    .getResources()
    .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
    int paddingBottom = textInputLayout.getEditText().getCompoundPaddingBottom();
    ViewSupport.PaddingImpl.setPaddingRelative(aPrefixTextView, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

public final void updateVisibility() {
        // The prefix is shown only when text is set and the hint is not expanded.
        int prefixVisibility = prefixText != null && !hintExpanded ? VISIBLE : GONE;
        // The layout stays visible while either the start icon or the prefix is shown.
        boolean layoutVisible = startIconView.getVisibility() == VISIBLE || prefixVisibility == VISIBLE;
        this.setVisibility(layoutVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixVisibility);
        textInputLayout.requestLayout();
        }

@Override
public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure so the padding follows changes to the edit text's padding that
        // don't go through setStartIconVisible.
        updatePrefixTextPadding();
        }
        }
