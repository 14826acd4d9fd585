/*
 * Builds a JUnit 3 suite by handing a map of build settings to the Jenkins test harness, so the
 * plugin gets generated tests without hand-written test methods.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

/**
 * Builds the automatic test suite for this plugin.
 */
public class InjectedTest extends TestCase {
    /**
     * JUnit 3 runners look up a static suite() method by name and run the Test it returns.
     */
    public static Test suite() throws Exception {
        System.out.println("Running tests for io.jenkins:configuration-as-code:1.4-rc583.e2f74c8ae9d1");
        // The directory values are absolute paths, which ties the suite to one checkout location.
        Map<String,Object> params = new HashMap<>();
        params.put("basedir", "/home/jenkins/workspace/-as-code-plugin_pr_template-OWDBULG2SOC6EXNBWCYOXHBW35LWWCMWOMUV3VFFREZ7PIU4UOGQ/plugin");
        params.put("artifactId", "configuration-as-code");
        params.put("packaging", "hpi");
        params.put("outputDirectory", "/home/jenkins/workspace/-as-code-plugin_pr_template-OWDBULG2SOC6EXNBWCYOXHBW35LWWCMWOMUV3VFFREZ7PIU4UOGQ/plugin/target/classes");
        params.put("testOutputDirectory", "/home/jenkins/workspace/-as-code-plugin_pr_template-OWDBULG2SOC6EXNBWCYOXHBW35LWWCMWOMUV3VFFREZ7PIU4UOGQ/plugin/target/test-classes");
        // This flag is stored as the string "true", not a Boolean.
        params.put("requirePI", "true");
        
        
        return PluginAutomaticTestBuilder.build(params);
    }
}
