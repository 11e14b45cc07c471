/*
 * Binds one swipeable row of a saved list to a MyListItem. The row shows the list name with an
 * imported marker, the date, the total player count and separate counts for defenders,
 * goalkeepers, midfielders and strikers. Three included button bindings (delete, rename, share)
 * are contained children whose changes arrive as local ids 0, 1 and 2. A dirty mask uses 0x1, 0x2
 * and 0x4 for the buttons, 0x8 for a new item and 0x10 for a full invalidation. executeBindings
 * takes and clears that mask, writes only the affected views, then runs the children.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanrirel.guida.R;
import com.lanrirel.guida.ui.customview.SwipeRevealLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import mylists.MyListItem;

import webutil.ViewBindings;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SwipeItemBinding
    extends ActionButtonsBinding2
 {

    /**
     * Seventeen slots in the mapped array. 0 and 1 are the swipe layout and the content layout, 2
     * to 8 are the text labels, 9 to 11 are the included buttons, and 12 to 16 are views found by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewsWithIds;
    static {
        final String[] buttonsArray = {"_btn_top_image_bottom_text", "_btn_top_image_bottom_text", "_btn_top_image_bottom_text"};
        final int[] locationArray = {9, 10, 11};
        // The three button includes sit inside the view in slot 1 and land in slots 9, 10 and 11.
        // Each inflates the same button layout.
        includedLayouts.setIncludes(1,
            buttonsArray,
            locationArray,
            new int[] {R.layout._btn_top_image_bottom_text,
                R.layout._btn_top_image_bottom_text,
                R.layout._btn_top_image_bottom_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_top, 12);
        viewsWithIds.put(R.id.ic_drag, 13);
        viewsWithIds.put(R.id.creted_at_label, 14);
        viewsWithIds.put(R.id.guideline, 15);
        viewsWithIds.put(R.id.divider, 16);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public SwipeItemBinding(DataBindingComponent bindingComponent,
        View root) {
        // mapBindings walks the row once and fills all seventeen slots from layout tags, the
        // include table and the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private SwipeItemBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 11 becomes
        // renameButton and slot 10 becomes shareButton, and the labels come from slots 5, 4, 2, 6,
        // 3, 7 and 8.
        super(bindingComponent, root,
            (CardImageBindingBase) bindings[9],
            (CardImageBindingBase) bindings[11],
            (CardImageBindingBase) bindings[10],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4],
            (FrameLayout) bindings[12],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[8]
            );
        AppCompatTextView createdAtLabel = (AppCompatTextView) bindings[14];
        AppCompatImageView divider = (AppCompatImageView) bindings[16];
        Guideline guideline = (Guideline) bindings[15];
        AppCompatImageView dragIcon = (AppCompatImageView) bindings[13];
        // Each button is attached as a contained binding, so a rebind it requests is routed
        // through this row. Its changes reach onFieldChange here.
        ViewDataBinding deleteBinding = this.deleteButton;
        if (deleteBinding != null) {
            setContainedBinding(deleteBinding);
        }
        ViewDataBinding renameBinding = this.renameButton;
        if (renameBinding != null) {
            setContainedBinding(renameBinding);
        }
        ViewDataBinding shareBinding = this.shareButton;
        if (shareBinding != null) {
            setContainedBinding(shareBinding);
        }
        // Clears the tags mapBindings read from these views, so no binding tag is left on them.
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.dateLabel.setTag(null);
        ((SwipeRevealLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.countLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.extraLabel.setTag(null);
        // Lets the binding be retrieved from the row view. invalidateAll then schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means a full rebind. The button styling block tests it, and the item
                // block runs too because 0x18 includes it. The children are invalidated as well,
                // so their own bindings replay.
                dirtyFlags = 0x10L;
        }
        deleteButton.invalidateAll();
        shareButton.invalidateAll();
        renameButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while this row or any child button has changes not yet executed. The
        // children are asked only once this row's own mask is zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (deleteButton.hasPendingBindings()) {
            return true;
        }
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (renameButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 15 is the item variable. It is stored directly and flagged with 0x8, so the item
        // views rebind but the fixed button styling does not.
        if (15 == variableId) {
            this.mItemModel = (MyListItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the delete button, 1 the rename button and 2 the share button, matching
        // the three slots the base reserves. Only field id 0 is recorded; any other field id or
        // local id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                CardImageBindingBase shareBinding = (CardImageBindingBase) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            CardImageBindingBase renameBinding = (CardImageBindingBase) object;
            return onChangeRenameButton(fieldId);
        }
        CardImageBindingBase deleteBinding = (CardImageBindingBase) object;
        return onChangeDeleteButton(fieldId);
    }

    /**
     * Sets 0x2 so a rebind is pending. No view in this row is rewritten for 0x2 alone; only the
     * closing executeBindingsOn calls act on it.
     */
    public final boolean onChangeRenameButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the delete button with bit 0x1. Any field id other than 0 is ignored.
     */
    public final boolean onChangeDeleteButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change flagged during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyListItem itemModel = mItemModel;
        // 0x18 covers both a new item model (0x8) and a full invalidation (0x10). Either one
        // triggers recomputing every item-derived value.
        long itemModelFlags = dirtyFlags & 0x18L;
        String itemModelName;
        boolean defendersVisible;
        Drawable importedIcon;
        boolean goalkeepersVisible;
        boolean midfieldersVisible;
        String goalkeepersText;
        String itemModelDate;
        String playersText;
        boolean strikersVisible;
        String defendersText;
        String strikersText;
        String midfieldersText;
        float playersAlpha;

        if (itemModelFlags != 0) {
            int strikers;
            int goalkeepers;
            int midfielders;
            int playersInListNumber;
            int defenders;
            boolean imported;
            // Without a model, every count is 0 and the name and date are null. The counts then
            // still show "0" but are passed a false visibility flag, and the total shows "0"
            // dimmed.
            if (itemModel != null) {
                strikers = itemModel.getStrikers();
                itemModelDate = itemModel.getDate();
                goalkeepers = itemModel.getGoalkeepers();
                midfielders = itemModel.getMidfielders();
                playersInListNumber = itemModel.getPlayersInListNumber();
                itemModelName = itemModel.getName();
                defenders = itemModel.getDefenders();
                imported = itemModel.isImported();
            } else {
                imported = false;
                strikers = 0;
                itemModelDate = null;
                itemModelName = null;
                defenders = 0;
                playersInListNumber = 0;
                goalkeepers = 0;
                midfielders = 0;
            }
            if (itemModelFlags != 0) {
                dirtyFlags |= imported ? 0x40L : 0x20L;
            }
            // Each role count becomes a text and a visibility flag. For example, 3 strikers gives
            // "3" and true, while 0 strikers gives "0" and false.
            strikersVisible = strikers != 0;
            strikersText = String.valueOf(strikers);
            goalkeepersText = String.valueOf(goalkeepers);
            goalkeepersVisible = goalkeepers != 0;
            midfieldersText = String.valueOf(midfielders);
            midfieldersVisible = midfielders != 0;
            boolean listEmpty = playersInListNumber == 0;
            playersText = String.valueOf(playersInListNumber);
            defendersText = String.valueOf(defenders);
            defendersVisible = defenders != 0;
            // Only imported lists get the icon, resolved against the name label's context. The
            // null used for other lists removes any start drawable.
            importedIcon = imported
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dateLabel.getContext(),
                    R.drawable.ic_imported_list) : null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= listEmpty ? 0x100L : 0x80L;
            }
            // an empty list shows its player count dimmed
            playersAlpha = listEmpty ? 0.5f : 1.0f;
        } else {
            // These defaults apply to a pass with neither 0x8 nor 0x10 set. They are never written
            // to views, because the view block below tests the same 0x18 mask.
            playersAlpha = 0.0f;
            goalkeepersText = null;
            importedIcon = null;
            midfieldersText = null;
            playersText = null;
            itemModelName = null;
            defendersVisible = false;
            defendersText = null;
            strikersText = null;
            itemModelDate = null;
            strikersVisible = false;
            goalkeepersVisible = false;
            midfieldersVisible = false;
        }
        // Button colours, icons and texts come from fixed resources. They are applied only on a
        // full invalidation (0x10), not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deleteButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.red_400));
            this.deleteButton.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.deleteButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trash));
            this.deleteButton.setText(getRoot().getResources().getString(R.string.all_delete));
            this.renameButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.light_blue_a100));
            this.renameButton.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.renameButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_edit));
            this.renameButton.setText(getRoot().getResources().getString(R.string.all_rinomina));
            this.shareButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.blue_600));
            this.shareButton.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.shareButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
            this.shareButton.setText(getRoot().getResources().getString(R.string.all_share_capitalized));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Here the field names do not match the content. titleLabel shows the defenders count,
            // subtitleLabel goalkeepers, dateLabel the list name, countLabel midfielders,
            // priceLabel the total players, noteLabel strikers and extraLabel the date.
            TextViewBindingAdapter.setText(this.titleLabel, defendersText);
            ViewBindings.setVisibleOrGone(this.titleLabel, defendersVisible);
            TextViewBindingAdapter.setText(this.subtitleLabel, goalkeepersText);
            ViewBindings.setVisibleOrGone(this.subtitleLabel, goalkeepersVisible);
            AppCompatTextView nameView = this.dateLabel;
            if (importedIcon != null) {
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they
                // are set to the intrinsic size first. Without that, the icon would have empty
                // bounds.
                importedIcon.setBounds(0, 0, importedIcon.getIntrinsicWidth(), importedIcon.getIntrinsicHeight());
            }
            // Only the start drawable is replaced; the top, end and bottom drawables are kept as
            // they are.
            Drawable[] compoundDrawablesRelative = nameView.getCompoundDrawablesRelative();
            nameView.setCompoundDrawablesRelative(importedIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.dateLabel, itemModelName);
            TextViewBindingAdapter.setText(this.countLabel, midfieldersText);
            ViewBindings.setVisibleOrGone(this.countLabel, midfieldersVisible);
            TextViewBindingAdapter.setText(this.priceLabel, playersText);
            TextViewBindingAdapter.setText(this.noteLabel, strikersText);
            ViewBindings.setVisibleOrGone(this.noteLabel, strikersVisible);
            TextViewBindingAdapter.setText(this.extraLabel, itemModelDate);
            // setAlpha needs API 11. With 0 players the total is drawn at 0.5 opacity; with 11
            // players it is drawn at 1.0.
            if (ViewDataBinding.getBuildSdkInt() >= 11)  {
                this.priceLabel.setAlpha(playersAlpha);
            }
        }
        // The children run last, so the styling set above and any change they flagged themselves
        // are applied in the same pass.
        executeBindingsOn(deleteButton);
        executeBindingsOn(shareButton);
        executeBindingsOn(renameButton);
    }
}
