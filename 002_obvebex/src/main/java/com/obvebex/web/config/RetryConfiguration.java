/*
 * Registers a stateless Spring Retry interceptor with exponential backoff, unless a bean named
 * defaultRetryInterceptor already exists.
 */
package com.obvebex.web.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.retry.interceptor.RetryInterceptorBuilder;
import org.springframework.retry.interceptor.RetryOperationsInterceptor;

/**
 * @description 重试拦截器配置：指数退避，最多重试 10 次
 */
@Configuration
public class RetryConfiguration {
    private static final Logger log = LoggerFactory.getLogger(RetryConfiguration.class);

    @Bean
    @ConditionalOnMissingBean(name = "defaultRetryInterceptor")
    public RetryOperationsInterceptor defaultRetryInterceptor() {
        // Delays are in milliseconds: waits grow 1000, 1200, 1440, 1728 and so on, and are capped
        // at 5000.
        int initial = 1000;
        double multiplier = 1.2;
        int max = 5000;
        // Runs once when the bean is created, not on each retry.
        log.info(String.format("触发重试机制，当前重试策略: 起始时间间隔 %s, 间隔时间倍数: %s, 最大时间间隔: %s", initial, multiplier, max));
        // Stateless retries loop inside the same call, and the 10 attempts include the first call.
        return RetryInterceptorBuilder.stateless()
                .backOffOptions(initial, multiplier, max)
                .maxAttempts(10)
                .build();
    }
}
