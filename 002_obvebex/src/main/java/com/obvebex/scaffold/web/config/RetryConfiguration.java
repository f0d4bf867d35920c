/*
 * Supplies a default Spring Retry interceptor bean that re-runs a failing call for up to 10
 * attempts, with growing waits between them; a bean already named defaultRetryInterceptor takes
 * its place.
 */
package com.obvebex.scaffold.web.config;

import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.retry.interceptor.RetryInterceptorBuilder;
import org.springframework.retry.interceptor.RetryOperationsInterceptor;

/**
 * <p>
 * 自定义重试
 * </p>
 *
 */
@Slf4j
@Configuration
public class RetryConfiguration {
    @Bean
    @ConditionalOnMissingBean(name = "defaultRetryInterceptor")
    public RetryOperationsInterceptor defaultRetryInterceptor() {
        final int initialInterval = 1000;
        final double multiplier = 1.2;
        final int maxInterval = 5000;
        log.info(String.format("触发重试机制，当前重试策略: 起始时间间隔 %s, 间隔时间倍数: %s, 最大时间间隔: %s", initialInterval, multiplier, maxInterval));
        // Stateless, so each retry loops within the one call: waits run 1000, 1200, 1440 ms and so
        // on, each capped at 5000 ms.
        return RetryInterceptorBuilder.stateless().backOffOptions(initialInterval, multiplier, maxInterval).maxAttempts(10).build();
    }
}
