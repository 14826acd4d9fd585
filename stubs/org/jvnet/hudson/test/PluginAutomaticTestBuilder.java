// Stand-in for the plugin test harness's builder: it checks the built plugin's folder and views,
// and loads the plugin into no server.
package org.jvnet.hudson.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Builds a JUnit suite whose view tests only check that each Jelly file's text begins with the
 * escape-by-default header, whereas the Jenkins harness parses each view as a Jelly script.
 */
public class PluginAutomaticTestBuilder {
    static final String PI = "<?jelly escape-by-default='true'?>";

    public static Test build(Map<String,?> params) {
        TestSuite suite = new TestSuite((String) params.get("artifactId"));
        final File output = new File((String) params.get("outputDirectory"));
        if ("hpi".equals(params.get("packaging"))) {
            suite.addTest(new TestCase("testPluginBuilt") {
                protected void runTest() {
                    assertTrue(output + " is not a folder", output.isDirectory());
                }
            });
        }
        if ("true".equals(params.get("requirePI"))) addViews(suite, output);
        return suite;
    }

    private static void addViews(TestSuite suite, File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (final File file : files) {
            if (file.isDirectory()) {
                addViews(suite, file);
            } else if (file.getName().endsWith(".jelly")) {
                suite.addTest(new TestCase(file.getPath()) {
                    protected void runTest() throws Exception {
                        String view = new String(Files.readAllBytes(file.toPath()));
                        assertTrue(file + " lacks " + PI, view.startsWith(PI));
                    }
                });
            }
        }
    }
}
