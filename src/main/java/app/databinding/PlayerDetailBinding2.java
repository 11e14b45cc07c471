/*
 * Binds a detail MotionLayout screen from thirteen string variables. Each one is stored by its
 * setter and pushed either to one view or to the included TextFieldsBinding header. Every setter
 * saves its string, ORs one bit into dirtyFlags and requests a rebind; executeBindings then takes
 * and clears the flags and writes only the outputs whose masks match. Each of the thirteen masks
 * combines one setter's bit with 16384, the bit invalidateAll sets, so a full invalidation
 * rewrites everything. The header's lifecycle owner, pending state and binding pass are all driven
 * from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LifecycleOwner;

import com.lanrirel.guida.R;

import webutil.ViewBindings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class PlayerDetailBinding2 extends DetailBinding {
    /**
     * Sized for the 21 slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Views found by id only, in slots 11 to 20; of these the constructor passes on just 11 and
     * 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "_vertical_role_big";
        int[] iArr = new int[1];
        iArr[0] = R.layout._vertical_role_big;
        int[] iArr2 = new int[1];
        iArr2[0] = 10;
        // Records that the layout at slot 0 includes the named layout, with the included binding
        // going to slot 10.
        sIncludes.setIncludes(0, strArr, iArr2, iArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_button, 11);
        sViewsWithIds.put(R.id.iv_list_button, 12);
        sViewsWithIds.put(R.id.bg_iv_calciatore, 13);
        sViewsWithIds.put(R.id.logoMantra, 14);
        sViewsWithIds.put(R.id.tv_fvm_label, 15);
        sViewsWithIds.put(R.id.age_label, 16);
        sViewsWithIds.put(R.id.height_label, 17);
        sViewsWithIds.put(R.id.foot_label, 18);
        sViewsWithIds.put(R.id.classic_mantra_label, 19);
        sViewsWithIds.put(R.id.quotazione_label, 20);
    }

    /**
     * Takes views that are already mapped and hands all thirteen straight to DetailBinding; it
     * does no tagging or invalidation of its own.
     */
    public PlayerDetailBinding2(Object bindingComponent, View root, AppCompatTextView countView,
            AppCompatTextView noteView, AppCompatTextView codeView, AppCompatTextView categoryView,
            AppCompatImageView playerImage, AppCompatImageView backButton, AppCompatImageView listButton,
            MotionLayout motionLayout, AppCompatTextView dateView, AppCompatTextView subtitleView,
            AppCompatTextView statusView, AppCompatTextView priceView, TextFieldsBinding textFields) {
        super(bindingComponent, root, countView, noteView, codeView, categoryView, playerImage, backButton, listButton, motionLayout, dateView, subtitleView, statusView, priceView, textFields);
    }

    public PlayerDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the 21 slots, with slot 10 holding the included
        // layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PlayerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the MotionLayout root, 1 to 9 are the bound texts with the image at 3,
        // 10 is the included fields binding, and 11 and 12 are the back and list buttons.
        this(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (MotionLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (TextFieldsBinding) bindings[10]);
        // All bits set, then narrowed to 16384 by invalidateAll at the end.
        dirtyFlags = -1L;
        ((AppCompatTextView) bindings[6]).setTag(null);
        ((AppCompatTextView) bindings[9]).setTag(null);
        ((AppCompatTextView) bindings[8]).setTag(null);
        ((AppCompatTextView) bindings[7]).setTag(null);
        ((AppCompatImageView) bindings[3]).setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) bindings[1]).setTag(null);
        ((AppCompatTextView) bindings[2]).setTag(null);
        ((AppCompatTextView) bindings[4]).setTag(null);
        ((AppCompatTextView) bindings[5]).setTag(null);
        // Marks the header as contained, so its own rebind requests go up to this binding and it
        // is executed from executeBindings rather than on its own.
        setContainedBinding(this.header);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 is part of every mask in executeBindings, so setting only this bit makes the
            // next pass write all thirteen outputs.
            this.dirtyFlags = 16384;
        }
        // The header keeps its own dirty flags; invalidating it too makes its next pass rewrite
        // its views as well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the header is asked only when they are clear.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (!this.header.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to the setter that handles it. The id follows the setter called,
        // not the field it writes: for example, 25 calls setAuthor, which fills mDescriptionText.
        // Unknown ids return false.
        boolean variableSet = true;
        if (22 == variableId) {
            setCategory((String) variable);
        } else if (24 == variableId) {
            setNote((String) variable);
        } else if (16 == variableId) {
            setDescription((String) variable);
        } else if (1 == variableId) {
            setDate((String) variable);
        } else if (21 == variableId) {
            setSubtitle((String) variable);
        } else if (25 == variableId) {
            setAuthor((String) variable);
        } else if (11 == variableId) {
            setCount((String) variable);
        } else if (14 == variableId) {
            setType((String) variable);
        } else if (23 == variableId) {
            setCode((String) variable);
        } else if (20 == variableId) {
            setTitle((String) variable);
        } else if (10 == variableId) {
            setName((String) variable);
        } else if (27 == variableId) {
            setStatus((String) variable);
        } else if (9 == variableId) {
            setPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the string, OR in its own bit under the lock,
     * notify listeners with the same id setVariable uses, then ask for a rebind. Here bit 4 is
     * matched only by mask 16388.
     */
    @Override
    public final void setCode(String Code) {
        this.mCodeText = Code;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 2048: after setAuthor alone, dirtyFlags is 2048, which only mask 18432 matches, so just
     * that one view is rewritten on the next pass.
     */
    @Override
    public final void setAuthor(String Author) {
        this.mDescriptionText = Author;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 128, matched only by mask 16512.
     */
    @Override
    public final void setType(String Type) {
        this.mNoteText = Type;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 32, matched only by mask 16416, which loads an image rather than setting text.
     */
    @Override
    public final void setDate(String Date) {
        this.mTitleText = Date;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 8192, matched only by mask 24576.
     */
    @Override
    public final void setCategory(String Category) {
        this.mTypeText = Category;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 4096, matched only by mask 20480.
     */
    @Override
    public final void setTitle(String Title) {
        this.mAuthorText = Title;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 512, matched only by mask 16896.
     */
    @Override
    public final void setStatus(String Status) {
        this.mSubtitleText = Status;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 8, matched only by mask 16392.
     */
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mStatusText = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 2, matched only by mask 16386, which passes the value to the header instead of to a view
     * here.
     */
    @Override
    public final void setDescription(String Description) {
        this.mDateText = Description;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 256: after setPrice alone, dirtyFlags is 256, and 256 & 16640 is the only nonzero test,
     * so only header.setTextB runs before the header executes.
     */
    @Override
    public final void setPrice(String Price) {
        this.mPriceText = Price;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 1024, matched only by mask 17408.
     */
    @Override
    public final void setCount(String Count) {
        this.mCountText = Count;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 16, matched only by mask 16400.
     */
    @Override
    public final void setName(String Name) {
        this.mNameText = Name;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 64, matched only by mask 16448.
     */
    @Override
    public final void setNote(String Note) {
        this.mCategoryText = Note;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header, so LiveData in the included layout is observed with
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, which is cast to TextFieldsBinding, is handled; any other id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        TextFieldsBinding includedFields = (TextFieldsBinding) object;
        // A change with field id 0 sets bit 1. No mask in executeBindings tests bit 1, so the
        // change only makes the binding pending; the header is executed at the end of every pass
        // regardless.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every output uses the values as read at the start
        // of the pass.
        String dateText = this.mDateText;
        String codeText = this.mCodeText;
        String statusText = this.mStatusText;
        String nameText = this.mNameText;
        String titleText = this.mTitleText;
        String categoryText = this.mCategoryText;
        String noteText = this.mNoteText;
        String priceText = this.mPriceText;
        String subtitleText = this.mSubtitleText;
        String countText = this.mCountText;
        String descriptionText = this.mDescriptionText;
        String authorText = this.mAuthorText;
        String typeText = this.mTypeText;
        // 20480 = 16384 | 4096: the authorText stored by setTitle lands in titleView.
        if ((20480 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, authorText);
        }
        if ((16512 & dirtyFlags) != 0) {
            // 16512 = 16384 | 128: the noteText stored by setType goes to subtitleView.
            TextViewBindingAdapter.setText(this.subtitleView, noteText);
        }
        // 16388 = 16384 | 4: the codeText stored by setCode goes to descriptionView.
        if ((16388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, codeText);
        }
        if ((16448 & dirtyFlags) != 0) {
            // 16448 = 16384 | 64: the categoryText stored by setNote goes to dateView.
            TextViewBindingAdapter.setText(this.dateView, categoryText);
        }
        // 16416 = 16384 | 32: the titleText stored by setDate is passed to ViewBindings.loadImage
        // for leftImage, together with a drawable resource.
        if ((16416 & dirtyFlags) != 0) {
            ViewBindings.loadImage(this.leftImage, titleText, R.drawable.ic_no_campioncino_big);
        }
        if ((18432 & dirtyFlags) != 0) {
            // 18432 = 16384 | 2048: the descriptionText stored by setAuthor goes to priceView.
            TextViewBindingAdapter.setText(this.priceView, descriptionText);
        }
        if ((16896 & dirtyFlags) != 0) {
            // 16896 = 16384 | 512: the subtitleText stored by setStatus goes to nameView.
            TextViewBindingAdapter.setText(this.nameView, subtitleText);
        }
        // 16392 = 16384 | 8: the statusText stored by setSubtitle goes to countView.
        if ((16392 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countView, statusText);
        }
        if ((24576 & dirtyFlags) != 0) {
            // 24576 = 16384 | 8192: the typeText stored by setCategory goes to statusView.
            TextViewBindingAdapter.setText(this.statusView, typeText);
        }
        // The last four masks feed the included binding rather than views here: setDescription to
        // its text A, setPrice to B, setName to C, and setCount to D.
        if ((16386 & dirtyFlags) != 0) {
            this.header.setTextA(dateText);
        }
        if ((16640 & dirtyFlags) != 0) {
            this.header.setTextB(priceText);
        }
        if ((16400 & dirtyFlags) != 0) {
            this.header.setTextC(nameText);
        }
        if ((17408 & dirtyFlags) != 0) {
            this.header.setTextD(countText);
        }
        // Runs after the header's setters above, so the header binds the values set in this same
        // pass.
        executeBindingsOn(this.header);
    }
}
