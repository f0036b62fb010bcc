/*
 * Abstract binding base that keeps four ConstraintLayout references handed in by CardsBinding,
 * which takes them from mapped slots 14, 10, 2 and 6. ViewDataBinding is given 0 local field
 * slots, so nothing here is observed.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout belongCv;
    public final ConstraintLayout cycleCv;
    public final ConstraintLayout foreverCv;
    public final ConstraintLayout periodCv;

    public CardsBaseBinding(Object bindingComponent, View view, ConstraintLayout belongCv, ConstraintLayout cycleCv, ConstraintLayout foreverCv, ConstraintLayout periodCv) {
        super(bindingComponent, view, 0);
        this.belongCv = belongCv;
        this.cycleCv = cycleCv;
        this.foreverCv = foreverCv;
        this.periodCv = periodCv;
    }
}
