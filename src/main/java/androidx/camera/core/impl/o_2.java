package androidx.camera.core.impl;

public interface o_2 extends c1_2 {
    /**
     * Each key is identified by its string id and declares the value type stored under it.
     */
    c_2 f = new c_2("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    c_2 g = new c_2("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    c_2 h = new c_2("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
}
