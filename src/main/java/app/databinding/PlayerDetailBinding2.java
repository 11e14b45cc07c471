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

/**
 * Bit 1 means the textFields include changed and 16384 means full invalidation. Each string setter
 * owns one bit from 2 to 8192. Every mask below is 16384 plus one setter bit, so a setter
 * refreshes exactly one target.
 */
public final class PlayerDetailBinding2 extends DetailBinding {
    /**
     * Sized 21 to cover binding indexes 0–20. The included layout sits at index 10 inside the root
     * (index 0), and the ids listed below take 11–20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = "_vertical_role_big";
        int[] iArr = new int[1];
        iArr[0] = R.layout._vertical_role_big;
        int[] iArr2 = new int[1];
        iArr2[0] = 10;
        sIncludes.setIncludes(0, strArr, iArr2, iArr);
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only, and no expressions are bound to them.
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

    public PlayerDetailBinding2(Object bindingComponent, View root, AppCompatTextView countView,
            AppCompatTextView noteView, AppCompatTextView codeView, AppCompatTextView categoryView,
            AppCompatImageView playerImage, AppCompatImageView backButton, AppCompatImageView listButton,
            MotionLayout motionLayout, AppCompatTextView dateView, AppCompatTextView subtitleView,
            AppCompatTextView statusView, AppCompatTextView priceView, TextFieldsBinding textFields) {
        super(bindingComponent, root, countView, noteView, codeView, categoryView, playerImage, backButton, listButton, motionLayout, dateView, subtitleView, statusView, priceView, textFields);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384;
        }
        // The included binding keeps its own dirty state, so a full invalidation has to reach it
        // explicitly.
        this.textFields.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // This binding still counts as pending when only the included binding has work queued.
        if (!this.textFields.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
     * Each setter stores into one field and sets one bit. executeBindings decides which view or
     * included setter that field feeds.
     */
    @Override
    public final void setCode(String Code) {
        this.codeText = Code;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setAuthor(String Author) {
        this.descriptionText = Author;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setType(String Type) {
        this.noteText = Type;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setDate(String Date) {
        this.titleText = Date;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setCategory(String Category) {
        this.typeText = Category;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.authorText = Title;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setStatus(String Status) {
        this.subtitleText = Status;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.statusText = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String Description) {
        this.dateText = Description;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setPrice(String Price) {
        this.priceText = Price;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setCount(String Count) {
        this.countText = Count;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setName(String Name) {
        this.nameText = Name;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setNote(String Note) {
        this.categoryText = Note;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes the same lifecycle.
        this.textFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The only observed local field is the included textFields binding.
        if (localFieldId != 0) {
            return false;
        }
        TextFieldsBinding includedFields = (TextFieldsBinding) object;
        // Only field id 0 marks it dirty, through bit 1.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dateText = this.dateText;
        String codeText = this.codeText;
        String statusText = this.statusText;
        String nameText = this.nameText;
        String titleText = this.titleText;
        String categoryText = this.categoryText;
        String noteText = this.noteText;
        String priceText = this.priceText;
        String subtitleText = this.subtitleText;
        String countText = this.countText;
        String descriptionText = this.descriptionText;
        String authorText = this.authorText;
        String typeText = this.typeText;
        // 20480 = 16384 | 4096: the authorText stored by setTitle lands in countView.
        if ((20480 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countView, authorText);
        }
        if ((16512 & dirtyFlags) != 0) {
            // 16512 = 16384 | 128: the noteText stored by setType goes to noteView.
            TextViewBindingAdapter.setText(this.noteView, noteText);
        }
        if ((16388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.codeView, codeText);
        }
        if ((16448 & dirtyFlags) != 0) {
            // 16448 = 16384 | 64: the categoryText stored by setNote goes to categoryView.
            TextViewBindingAdapter.setText(this.categoryView, categoryText);
        }
        if ((16416 & dirtyFlags) != 0) {
            // 16416 = 16384 | 32: the titleText stored by setDate is the image source, with a
            // fallback drawable.
            ViewBindings.loadImage(this.playerImage, titleText, R.drawable.ic_no_campioncino_big);
        }
        if ((18432 & dirtyFlags) != 0) {
            // 18432 = 16384 | 2048: the descriptionText stored by setAuthor goes to dateView.
            TextViewBindingAdapter.setText(this.dateView, descriptionText);
        }
        if ((16896 & dirtyFlags) != 0) {
            // 16896 = 16384 | 512: the subtitleText stored by setStatus goes to subtitleView.
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((16392 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((24576 & dirtyFlags) != 0) {
            // 24576 = 16384 | 8192: the typeText stored by setCategory goes to priceView.
            TextViewBindingAdapter.setText(this.priceView, typeText);
        }
        // The last four masks feed the included binding rather than views here: setDescription to
        // dateText, setPrice to priceText, setName to nameText, and setCount to countText.
        if ((16386 & dirtyFlags) != 0) {
            this.textFields.setDateText(dateText);
        }
        if ((16640 & dirtyFlags) != 0) {
            this.textFields.setPriceText(priceText);
        }
        if ((16400 & dirtyFlags) != 0) {
            this.textFields.setNameText(nameText);
        }
        if ((17408 & dirtyFlags) != 0) {
            this.textFields.setCountText(countText);
        }
        // Runs on every pass whether or not bit 1 is set, so the included layout applies its
        // changes in the same pass.
        this.textFields.executePendingBindings();
    }
}
