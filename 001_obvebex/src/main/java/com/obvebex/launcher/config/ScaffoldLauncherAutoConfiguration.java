package com.obvebex.launcher.config;

import com.obvebex.scaffold.launcher.props.ScaffoldProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * <p>
 * Scaffold 启动器自动配置类
 * </p>
 *
 */
@Configuration
@Order(Ordered.HIGHEST_PRECEDENCE)
@EnableConfigurationProperties({ScaffoldProperties.class})
public class ScaffoldLauncherAutoConfiguration {
}
