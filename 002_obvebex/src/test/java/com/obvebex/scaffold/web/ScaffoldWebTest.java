/*
 * Starts a small Spring Boot app with retry enabled and checks what the scaffold's
 * auto-configuration gives it: a retry interceptor named defaultRetryInterceptor that an app's own
 * bean of that name replaces, class-based proxies that expose themselves through AopContext, and
 * binding of scaffold.xss.enabled. Each test starts its own context through start, which resets
 * the shared call counter first.
 */
package com.obvebex.scaffold.web;

import com.obvebex.scaffold.web.props.ScaffoldXssProperties;
import org.aopalliance.intercept.MethodInterceptor;
import org.junit.jupiter.api.Test;
import org.springframework.aop.framework.AopContext;
import org.springframework.aop.support.AopUtils;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.retry.annotation.EnableRetry;
import org.springframework.retry.annotation.Retryable;
import org.springframework.retry.interceptor.RetryInterceptorBuilder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

class ScaffoldWebTest {
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableRetry
    @Import(Flaky.class)
    static class App {
    }

    /**
     * Registered as an extra source; its bean takes the name defaultRetryInterceptor and allows
     * one attempt, so no retry happens.
     */
    static class OwnInterceptor {
        @Bean
        MethodInterceptor defaultRetryInterceptor() {
            return RetryInterceptorBuilder.stateless().maxAttempts(1).build();
        }
    }

    static class Flaky {
        /**
         * Static so tests can read and reset it outside the proxy; each attempt through the proxy,
         * retried or not, adds one.
         */
        static int calls;

        @Retryable(interceptor = "defaultRetryInterceptor")
        public String call(int failures) {
            // call(n) fails for the first n attempts: call(1) throws "failure 1", then the retry's
            // second attempt makes calls 2 and returns ok.
            if (++calls <= failures) {
                throw new IllegalStateException("failure " + calls);
            }
            return "ok";
        }

        public Object self() {
            return AopContext.currentProxy();
        }
    }

    private static ConfigurableApplicationContext start(Class<?> extra, String... args) {
        Flaky.calls = 0;
        return new SpringApplicationBuilder(App.class, extra).run(args);
    }

    @Test
    void defaultRetryInterceptorRetriesTenTimesWithBackOff() {
        try (ConfigurableApplicationContext context = start(App.class)) {
            Flaky flaky = context.getBean(Flaky.class);
            assertThat(flaky.call(1)).isEqualTo("ok");
            Flaky.calls = 0;
            long begin = System.currentTimeMillis();
            // Ten attempts all fail; the last failure, with message "failure 10", is the one
            // rethrown.
            assertThatIllegalStateException().isThrownBy(() -> flaky.call(100)).withMessage("failure 10");
            assertThat(Flaky.calls).isEqualTo(10);
            // nine waits: 1000, 1200, 1440 ... about 4300 ms, 20.7 s in all
            assertThat(System.currentTimeMillis() - begin).isGreaterThanOrEqualTo(20_000);
        }
    }

    @Test
    void appsOwnDefaultRetryInterceptorReplacesTheScaffolds() {
        try (ConfigurableApplicationContext context = start(OwnInterceptor.class)) {
            assertThatIllegalStateException().isThrownBy(() -> context.getBean(Flaky.class).call(1));
            assertThat(Flaky.calls).isEqualTo(1);
        }
    }

    @Test
    void beansAreClassProxiesThatExposeThemselves() {
        try (ConfigurableApplicationContext context = start(App.class)) {
            Flaky flaky = context.getBean(Flaky.class);
            // Flaky implements no interface, and the test expects a subclass proxy rather than an
            // interface one.
            assertThat(AopUtils.isCglibProxy(flaky)).isTrue();
            // currentProxy only works when the proxy is exposed, so getting the bean back proves
            // exposure is on.
            assertThat(flaky.self()).isSameAs(flaky);
        }
    }

    @Test
    void xssEnabledBindsAndDefaultsToFalse() {
        try (ConfigurableApplicationContext context = start(App.class, "--scaffold.xss.enabled=true")) {
            assertThat(context.getBean(ScaffoldXssProperties.class).isEnabled()).isTrue();
        }
        try (ConfigurableApplicationContext context = start(App.class)) {
            assertThat(context.getBean(ScaffoldXssProperties.class).isEnabled()).isFalse();
        }
    }
}
