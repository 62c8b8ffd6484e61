/*
 * JUnit 5 tests check three things: that BuildScriptRunner.run configures a fresh project in a
 * temporary directory, that the script fails without the java plugin, and that it still works
 * after its cached call sites are dropped. assertConfigured holds the shared expectations. The
 * returned object must be the project's own test task, with a fixed group, version, Java 17 source
 * level, a single Maven repository and a fixed set of dependencies per configuration.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import groovy.lang.MissingPropertyException;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.tasks.testing.junitplatform.JUnitPlatformTestFramework;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptRunnerTest {

    /**
     * JUnit supplies a fresh directory per test, and run gets named subdirectories, so each
     * project takes its name from its own folder.
     */
    @TempDir
    File dir;

    @org.junit.jupiter.api.Test
    void configuresTheProject() {
        Object result = BuildScriptRunner.run(new File(dir, "book"));
        assertConfigured(result);
        assertEquals("book", ((Test) result).getProject().getName());
    }

    /**
     * Builds the project by hand without applying java, so the script's read of
     * sourceCompatibility has nothing to resolve. The MissingPropertyException must arrive
     * unwrapped and name that property.
     */
    @org.junit.jupiter.api.Test
    void rethrowsMissingPropertyUnwrappedWithoutTheJavaPlugin() {
        Project project = ProjectBuilder.builder().withProjectDir(dir).build();
        build_4qe9ugbn2fh7v9sjjgissefug script = new build_4qe9ugbn2fh7v9sjjgissefug();
        script.init(project, ((ProjectInternal) project).getServices());
        MissingPropertyException thrown = assertThrows(MissingPropertyException.class, script::run);
        assertEquals("sourceCompatibility", thrown.getProperty());
    }

    /**
     * Clears the soft-referenced $callSiteArray of the script class and its three closure classes,
     * as the garbage collector could. A second project is then run to show the script rebuilds
     * them and configures the same way.
     */
    @org.junit.jupiter.api.Test
    void rebuildsClearedCallSites() throws Exception {
        BuildScriptRunner.run(new File(dir, "first"));
        for (String suffix : new String[] {"", "$_run_closure1", "$_run_closure2", "$_run_closure3"}) {
            Field field = Class.forName("build_4qe9ugbn2fh7v9sjjgissefug" + suffix).getDeclaredField("$callSiteArray");
            field.setAccessible(true);
            ((SoftReference<?>) field.get(null)).clear();
        }
        assertConfigured(BuildScriptRunner.run(new File(dir, "second")));
    }

    private static void assertConfigured(Object result) {
        Test test = (Test) result;
        Project project = test.getProject();
        assertSame(project.getTasks().getByName("test"), test);
        assertEquals("com.example.book", project.getGroup());
        assertEquals("1.0-SNAPSHOT", project.getVersion());
        assertEquals(JavaVersion.VERSION_17,
                project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        assertEquals(1, project.getRepositories().size());
        MavenArtifactRepository repository = (MavenArtifactRepository) project.getRepositories().get(0);
        assertEquals("MavenRepo", repository.getName());
        assertEquals(URI.create("https://repo.maven.apache.org/maven2/"), repository.getUrl());
        // A TreeMap keyed by configuration name makes the comparison independent of configuration
        // iteration order, though dependency order within one configuration still counts.
        // Unversioned dependencies show as the text null, because string concatenation renders a
        // null version that way.
        Map<String, List<String>> declared = new TreeMap<>();
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                declared.computeIfAbsent(configuration.getName(), name -> new ArrayList<>())
                        .add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        assertEquals(Map.of(
                "implementation", List.of("org.springframework.boot:spring-boot-starter-web:null",
                        "org.projectlombok:lombok:null", "org.springframework.boot:spring-boot-starter-data-jpa:null",
                        "com.h2database:h2:null"),
                "annotationProcessor", List.of("org.projectlombok:lombok:null"),
                "testImplementation", List.of("org.springframework.boot:spring-boot-starter-test:null",
                        "junit:junit:4.12")), declared);
        assertEquals(JUnitPlatformTestFramework.class, test.getTestFramework().getClass());
    }
}
