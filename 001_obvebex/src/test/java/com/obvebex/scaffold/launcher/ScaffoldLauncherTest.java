/*
 * Tests that auto-configuration registers one ScaffoldProperties bean, and that
 * ScaffoldApplication.run passes the app name, start class name and web flag to each
 * LauncherService, whose builder changes reach the environment.
 */
package com.obvebex.scaffold.launcher;

import com.obvebex.scaffold.launcher.props.ScaffoldProperties;
import com.obvebex.scaffold.launcher.service.LauncherService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;

class ScaffoldLauncherTest {
	@SpringBootConfiguration
	@EnableAutoConfiguration
	static class App {
	}

	public static class Hook implements LauncherService {
		/**
		 * Static because ServiceLoader builds its own Hook instance, so the test can only read
		 * what it saw through the class.
		 */
		static List<Object> received;

		@Override
		public void launcher(SpringApplicationBuilder builder, String appName, String startClassName, boolean isWeb) {
			received = List.of(appName, startClassName, isWeb);
			builder.properties("hook.set=yes");
		}
	}

	@Test
	void autoConfigurationRegistersScaffoldProperties() {
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(App.class).run()) {
			assertThat(context.getBeansOfType(ScaffoldProperties.class)).hasSize(1);
		}
	}

	@Test
	void runHandsTheBuilderToEachLauncherService() {
		try (ConfigurableApplicationContext context = ScaffoldApplication.run("demo", App.class)) {
			assertThat(Hook.received).containsExactly("demo", App.class.getName(), false);
			// Hook ran before run, so its default property is in the started context's
			// environment.
			assertThat(context.getEnvironment().getProperty("hook.set")).isEqualTo("yes");
		}
	}
}
