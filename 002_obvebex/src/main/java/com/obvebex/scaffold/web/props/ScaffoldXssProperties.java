/*
 * Binds the scaffold.xss.enabled setting; if the setting is absent, it stays false.
 */
package com.obvebex.scaffold.web.props;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("scaffold.xss")
@Data
public class ScaffoldXssProperties {
    private boolean enabled;
}
