package com.obtenor.brimelix.lockorg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that reruns the scan screen's goBack; super(0) gives its arity.
 */
public final class ScanBrimeLixAction extends Lambda implements Function0 {
   public final ScanBrimeLixAct act;

    public ScanBrimeLixAction(ScanBrimeLixAct scanBrimeLixAct) {
        super(0);
        this.act = scanBrimeLixAct;
    }

    @Override
    public final Object invoke() {
        this.act.goBack();
        return Unit.INSTANCE;
    }
}
