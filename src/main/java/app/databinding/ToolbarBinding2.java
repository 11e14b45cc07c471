/*
 * Binds a TeamMelriVexViewModel to a toolbar, a player recycler, a title label and an empty state.
 * It observes five LiveData sources in local-field slots 0 to 4: items, navigation icon, subtitle,
 * empty and team. Each observed change sets its own bit through onFieldChange, setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings tests each source against its bit plus 0x60,
 * so replacing the model or a full rebind re-reads every source, while one LiveData change touches
 * only its own views. The fixed icon image is loaded only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrirel.guida.R;
import com.lanrirel.guida.data.local.database.entity.Team;

import java.util.List;

import ui.TeamMelriVexViewModel;
import webutil.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a TeamMelriVexViewModel to a toolbar, a recycler, a label and an empty state made of
 * an image and a text.
 */
public final class ToolbarBinding2 extends BaseToolbarBinding {

    /**
     * Bits: 0x1 items, 0x2 navigation icon, 0x4 subtitle, 0x8 empty, 0x10 team, 0x20 viewModel
     * replaced, 0x40 full rebind. Starts at -1 until invalidateAll sets 0x40.
     */
    public long dirtyFlags = -1L;
    /**
     * Shown and hidden together with mIcon according to the empty flag. It fills slot 4 of the
     * mapped bindings.
     */
    public final AppCompatTextView emptyView;

    public ToolbarBinding2(DataBindingComponent component, View rootView) {
        // Six slots: 0 is the root layout, 1 the toolbar, 2 the title, 3 the icon, 4 the empty
        // text and 5 the recycler.
        this(component, rootView, ViewDataBinding
                .mapBindings(component, rootView, 6, null, null));
    }

    private ToolbarBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[1]);
        this.mIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (AppCompatTextView) bindings[4];
        this.emptyView.setTag(null);
        this.mRecycler.setTag(null);
        this.mTitle.setTag(null);
        this.mToolbar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Narrows the initial -1 to 0x40, which every mask in executeBindings includes.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ToolbarBinding2.this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable,
                            final int fieldId) {
        boolean result;
        // The case numbers match the updateLiveDataRegistration slots used in executeBindings. A
        // change from slot n sets bit 1 << n, from 0x1 for items up to 0x10 for team.
        switch (localFieldId) {
            case 0: {
                final LiveData items = (LiveData) observable;
                result = this.onChangeViewModelItems(fieldId);
                break;
            }
            case 1: {
                final LiveData icon = (LiveData) observable;
                result = this.onChangeViewModelIcon(fieldId);
                break;
            }
            case 2: {
                final LiveData subtitle = (LiveData) observable;
                result = this.onChangeViewModelSubtitle(fieldId);
                break;
            }
            case 3: {
                final LiveData empty = (LiveData) observable;
                result = this.onChangeViewModelEmpty(fieldId);
                break;
            }
            case 4: {
                final LiveData team = (LiveData) observable;
                // The team slot is handled inline with the same fieldId 0 test that the four
                // helper methods use.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            default:
                result = false;
        }
        return result;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variableValue) {
        boolean handled;
        // Only id 31 is handled, and the cast throws ClassCastException for any other type.
        if (31 == variableId) {
            this.setViewModel(
                    (TeamMelriVexViewModel) variableValue);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(final TeamMelriVexViewModel variableValue) {
        this.mViewModel = variableValue;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings except the test that loads the icon
            // image, which needs 0x40.
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and zeroed under the lock, so a change during the pass sets its
            // bit again for the next pass.
            this.dirtyFlags = 0;
        }
        final TeamMelriVexViewModel viewModel = this.mViewModel;
        final List items;
        final Drawable navigationIcon;
        final String teamName;
        final int backgroundColor;
        final String subtitle;
        final boolean empty;
        final String label;

        // Every later mask lies within 0x7f, so when none of these bits is set, nothing is read or
        // written.
        if ((0x7fL & flags) != 0L) {
            // Mask 0x61 is the items bit, model replaced or full rebind.
            if ((flags & 0x61L) != 0L) {
                final LiveData itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.getSoccerPlayerItems();
                } else {
                    itemsData = null;
                }
                // Re-registering keeps the slot-0 observer on whichever LiveData the current model
                // exposes, and null drops it.
                this.updateLiveDataRegistration(0, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            // Mask 0x62 is the navigation-icon bit plus the two model bits, and it feeds observer
            // slot 1.
            if ((flags & 0x62L) != 0L) {
                final LiveData iconData;
                if (viewModel != null) {
                    iconData = viewModel.toolbarState.navigationIcon;
                } else {
                    iconData = null;
                }
                this.updateLiveDataRegistration(1, iconData);
                if (iconData != null) {
                    navigationIcon = (Drawable) iconData.getValue();
                } else {
                    navigationIcon = null;
                }
            } else {
                navigationIcon = null;
            }
            // Mask 0x64 is the subtitle bit plus the two model bits, and it feeds observer slot 2.
            if ((flags & 0x64L) != 0L) {
                final LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.toolbarState.subtitle;
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((flags & 0x68L) != 0L) {
                final LiveData emptyData;
                if (viewModel != null) {
                    emptyData = viewModel.empty;
                } else {
                    emptyData = null;
                }
                this.updateLiveDataRegistration(3, emptyData);
                // safeUnbox turns a missing or null value into false, so with no model the empty
                // views are gone rather than visible.
                empty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
            } else {
                empty = false;
            }
            // label and highlighted are plain fields with no observed bit. Changes to them show
            // only after setViewModel or invalidateAll.
            final long colorFlags = flags & 0x60L;
            if (colorFlags != 0L) {
                final boolean highlighted;
                if (viewModel != null) {
                    highlighted = viewModel.highlighted;
                    label = viewModel.label;
                } else {
                    label = null;
                    highlighted = false;
                }
                if (colorFlags != 0L) {
                    flags |= (highlighted ? 0x100L : 0x80L);
                }
                // Example: highlighted true gives blue_300, while false or no model gives
                // amber_300. The color is resolved through the toolbar's context.
                backgroundColor = getColorFromResource(this.mToolbar, highlighted ? R.color.blue_300 : R.color.amber_300);
            } else {
                label = null;
                backgroundColor = 0;
            }
            // Mask 0x70 is the team bit, model replaced or full rebind.
            if ((flags & 0x70L) != 0L) {
                final LiveData teamData;
                if (viewModel != null) {
                    teamData = viewModel.team;
                } else {
                    teamData = null;
                }
                this.updateLiveDataRegistration(4, teamData);
                final Team team;
                if (teamData != null) {
                    team = (Team) teamData.getValue();
                } else {
                    team = null;
                }
                // A null team LiveData or a null value sets the toolbar title to null.
                if (team != null) {
                    teamName = team.getName();
                } else {
                    teamName = null;
                }
            } else {
                teamName = null;
            }
        } else {
            teamName = null;
            items = null;
            navigationIcon = null;
            subtitle = null;
            label = null;
            empty = false;
            backgroundColor = 0;
        }
        // Both views use setVisibleOrGone with the same flag. This test does not include the items
        // bit, so a new list alone leaves them unchanged.
        if ((0x68 & flags) != 0L) {
            ViewBindings.setVisibleOrGone(this.mIcon, empty);
            ViewBindings.setVisibleOrGone(this.emptyView, empty);
        }
        if ((0x40L & flags) != 0) {
            // Loads a fixed drawable resource with a null URL.
            ViewBindings.loadImage(this.mIcon, (String) null, 2131231241);
        }
        if ((0x61L & flags) != 0) {
            ViewBindings.setItems(this.mRecycler, items, null);
        }
        // Both values come from the 0x60 branch above. With no model, the title is null and the
        // background is a ColorDrawable of 0.
        if ((0x60L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, label);
            this.mToolbar.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((0x62L & flags) != 0) {
            this.mToolbar.setNavigationIcon(
                    navigationIcon);
        }
        if ((0x64L & flags) != 0) {
            this.mToolbar.setSubtitle(
                    subtitle);
        }
        if ((0x70L & flags) != 0) {
            this.mToolbar.setTitle(
                    teamName);
        }
    }

    /**
     * Slot 0 helper: only fieldId 0 counts as a change, and it sets bit 0x1.
     */
    public final boolean onChangeViewModelItems(final int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * Slot 1 helper: fieldId 0 sets the navigation-icon bit 0x2.
     */
    public final boolean onChangeViewModelIcon(final int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * Slot 2 helper: fieldId 0 sets the subtitle bit 0x4.
     */
    public final boolean onChangeViewModelSubtitle(final int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * Slot 3 helper: fieldId 0 sets the empty bit 0x8.
     */
    public final boolean onChangeViewModelEmpty(final int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

}
