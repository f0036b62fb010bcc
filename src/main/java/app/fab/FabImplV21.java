/*
 * Sets the elevation and translationZ of the FloatingActionButton held in q as its view state
 * changes, and reports the padding around it. On API 21, j only refreshes the drawable state, and
 * i sets the values by hand for the enabled, pressed and focused or hovered states. On later APIs,
 * j installs a StateListAnimator that animates both values per state. f and needsPaddingCompat use
 * the same test, so they agree on when padding applies.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class FabImplV21 extends d_2 {

    @Override
    public final void f(Rect rect) {
        // When j, read through r's this$0, is true, the superclass computes the padding; otherwise
        // padding comes only from a negative size dimension with b set.
        if (((FloatingActionButton.b_2) this.r).this$0.j) {
            super.f(rect);
        } else if (this.b && this.q.getSizeDimension() < 0) {
            // Half the negated size goes on each side: a size of -40 gives 20, and -41 also gives
            // 20 by integer division.
            int padding = (0 - this.q.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    public final boolean needsPaddingCompat() {
        return ((FloatingActionButton.b_2) this.r).this$0.j || (this.b && this.q.getSizeDimension() < 0);
    }

    public FabImplV21(FloatingActionButton btn, FloatingActionButton.b_2 delegate) {
        super(btn, delegate);
    }

    @Override
    public final float e() {
        return this.q.getElevation();
    }

    @Override
    public final void j(float elevation, float translationZ, float firstStateTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        FloatingActionButton fabButton = this.q;
        // API 21 gets no StateListAnimator; for that API, i sets elevation and translationZ by
        // hand.
        if (i == 21) {
            fabButton.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator uses the first state that matches, so the y state with
            // firstStateTranslationZ wins over z, A and B.
            stateListAnimator.addState(d_2.y, createElevationAnimator(elevation, firstStateTranslationZ));
            stateListAnimator.addState(d_2.z, createElevationAnimator(elevation, translationZ));
            stateListAnimator.addState(d_2.A, createElevationAnimator(elevation, translationZ));
            stateListAnimator.addState(d_2.B, createElevationAnimator(elevation, translationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(fabButton, "elevation", new float[]{elevation}).setDuration(0));
            // On API 22 to 24, the sequence first animates translationZ to its current value over
            // 100 ms, before it drops to 0.
            if (i >= 22 && i <= 24) {
                FloatingActionButton fab = this.q;
                arrayList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{fab.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d_2.x);
            stateListAnimator.addState(d_2.C, animatorSet);
            stateListAnimator.addState(d_2.D, createElevationAnimator(0.0f, 0.0f));
            fabButton.setStateListAnimator(stateListAnimator);
        }
        if (needsPaddingCompat()) {
            n();
            throw null;
        }
    }

    /**
     * Sets elevation at once while translationZ animates over 100 ms, both using the x
     * interpolator.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton fab = this.q;
        animatorSet.play(ObjectAnimator.ofFloat(fab, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100));
        animatorSet.setInterpolator(d_2.x);
        return animatorSet;
    }

    @Override
    public final void i(int[] state) {
        // Only API 21 is handled. A disabled button gets 0 elevation and 0 translationZ. An
        // enabled one gets elevation d, with translationZ f when pressed, e when focused or
        // hovered, and 0 otherwise.
        if (Build.VERSION.SDK_INT == 21) {
            FloatingActionButton fabButton = this.q;
            boolean isEnabled = fabButton.isEnabled();
            float translationZ = 0.0f;
            if (isEnabled) {
                fabButton.setElevation(this.d);
                if (fabButton.isPressed()) {
                    translationZ = this.f;
                } else if (fabButton.isFocused() || fabButton.isHovered()) {
                    translationZ = this.e;
                }
                fabButton.setTranslationZ(translationZ);
                return;
            }
            fabButton.setElevation(0.0f);
            fabButton.setTranslationZ(translationZ);
        }
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }
}
