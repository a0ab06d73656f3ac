/*
 * Declares three config options, a use-case config factory, an Integer use-case combination rule
 * and a session processor. Each is keyed by a fixed string and read through ReadableConfig.
 */
package androidx.camera.core.impl;

public interface o_2 extends ReadableConfig {
    Config.Option<UseCaseConfigFactory> OPTION_USECASE_CONFIG_FACTORY = Config.Option.create("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    Config.Option<Integer> OPTION_USE_CASE_COMBINATION_REQUIRED_RULE = Config.Option.create("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    Config.Option<SessionProcessor> OPTION_SESSION_PROCESSOR = Config.Option.create("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
}
