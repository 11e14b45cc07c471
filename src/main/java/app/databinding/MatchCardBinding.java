/*
 * Declares the parts of a match card: four CardImageBindingBase child bindings, plus card, text,
 * image, progress, frame and rating views and a SoccerPlayerRecyclableView slot. The constructor
 * only stores each reference; this class holds no binding logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.melrivex.shared.SoccerPlayerRecyclableView;

public abstract class MatchCardBinding extends ViewDataBinding {

    /**
     * The seventeen arguments are stored positionally, so callers must pass them in exactly this
     * order. Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public MatchCardBinding(final Object bindingComponent, final View root,
                            final CardImageBindingBase homeLogo, final CardImageBindingBase awayLogo, final CardImageBindingBase firstIcon, final CardImageBindingBase secondIcon, final CardView card, final AppCompatTextView titleText, final ProgressBar progress, final AppCompatImageView logo, final FrameLayout frame, final AppCompatImageView icon, final AppCompatImageView badge, final AppCompatTextView subtitle, final AppCompatRatingBar ratingBar, final AppCompatTextView scoreText, final AppCompatTextView dateText, final AppCompatTextView timeText, final AppCompatTextView statusText) {
        // The 4 makes ViewDataBinding reserve four local field ids, 0 to 3, for observed values.
        super(bindingComponent, root, 4);
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.card = card;
        this.titleText = titleText;
        this.progress = progress;
        this.logo = logo;
        this.frame = frame;
        this.icon = icon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * Public and not final, so the model can be replaced at any time; nothing in this class reads
     * it.
     */
    public SoccerPlayerRecyclableView viewModel;

    /**
     * These four fields hold bindings, not views, unlike the fields below.
     */
    public final CardImageBindingBase homeLogo;
    public final CardImageBindingBase awayLogo;
    public final CardImageBindingBase firstIcon;
    public final CardImageBindingBase secondIcon;

    public final CardView card;
    public final AppCompatTextView titleText;
    public final ProgressBar progress;
    public final AppCompatImageView logo;
    public final FrameLayout frame;

    public final AppCompatImageView icon;
    public final AppCompatImageView badge;
    public final AppCompatTextView subtitle;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;


}
