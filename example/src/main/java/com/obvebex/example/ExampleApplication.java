/*
 * Starts a demo app through ScaffoldApplication and prints what the scaffold set up: the bound XSS
 * flag, the ScaffoldProperties bean, a call that only succeeds after retries, and whether
 * AopContext returns the bean's own proxy. The class doubles as a LauncherService, so its launcher
 * hook turns the XSS flag on before the context starts.
 */
package com.obvebex.example;

import com.obvebex.scaffold.launcher.ScaffoldApplication;
import com.obvebex.scaffold.launcher.props.ScaffoldProperties;
import com.obvebex.scaffold.launcher.service.LauncherService;
import com.obvebex.scaffold.web.props.ScaffoldXssProperties;
import org.springframework.aop.framework.AopContext;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.retry.annotation.EnableRetry;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 示例应用：经 ScaffoldApplication 启动，自身也是一个 LauncherService
 * </p>
 */
@SpringBootApplication
@EnableRetry
public class ExampleApplication implements LauncherService {
    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = ScaffoldApplication.run("example", ExampleApplication.class, args)) {
            Greeter greeter = context.getBean(Greeter.class);
            System.out.println("scaffold.xss.enabled: " + context.getBean(ScaffoldXssProperties.class).isEnabled());
            System.out.println("ScaffoldProperties bean: " + !context.getBeansOfType(ScaffoldProperties.class).isEmpty());
            System.out.println("retried call: " + greeter.greet());
            System.out.println("AopContext.currentProxy() is the bean: " + (greeter.self() == greeter));
        }
    }

    @Override
    public void launcher(SpringApplicationBuilder builder, String appName, String startClassName, boolean isWeb) {
        // Runs on an instance ServiceLoader creates, not on the Spring bean, so it works only with
        // the builder and arguments.
        System.out.println("hook got appName=" + appName + ", class=" + startClassName + ", isWeb=" + isWeb);
        builder.properties("scaffold.xss.enabled=true");
    }

    @Component
    public static class Greeter {
        /**
         * Kept on the single bean, so the count carries across retries of one call.
         */
        private int attempts;

        @Retryable(interceptor = "defaultRetryInterceptor")
        public String greet() {
            // The first two attempts throw; the retry interceptor calls again and the third
            // returns "hello, after 3 attempts".
            if (++attempts < 3) {
                throw new IllegalStateException("attempt " + attempts + " fails");
            }
            return "hello, after " + attempts + " attempts";
        }

        public Object self() {
            return AopContext.currentProxy();
        }
    }
}
