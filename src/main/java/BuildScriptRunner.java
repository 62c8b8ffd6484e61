/*
 * Creates an in-memory Gradle project for a directory, applies the java plugin, then passes the
 * project and its service registry to build_4qe9ugbn2fh7v9sjjgissefug and returns whatever its run
 * yields. main calls run and treats the result as the project's Test task, then prints the
 * project's coordinates, Java source level, repositories, declared dependencies and test
 * framework.
 */
import java.io.File;
import java.io.IOException;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/** Does the host's part for the compiled build script: builds the project, applies its plugins and runs the script. */
public class BuildScriptRunner {

    /**
     * The order matters: java must be applied before init and run, because the script reads
     * sourceCompatibility, which only exists once that plugin has added its extension.
     */
    public static Object run(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).withName(projectDir.getName()).build();
        project.getPluginManager().apply("java");
        build_4qe9ugbn2fh7v9sjjgissefug script = new build_4qe9ugbn2fh7v9sjjgissefug();
        script.init(project, ((ProjectInternal) project).getServices());
        return script.run();
    }

    public static void main(String[] args) throws IOException {
        // Canonicalising first lets run name the project after the real directory; for the default
        // "." the plain File name would just be ".".
        File projectDir = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
        Test test = (Test) run(projectDir);
        Project project = test.getProject();
        System.out.println("name: " + project.getName());
        System.out.println("group: " + project.getGroup());
        System.out.println("version: " + project.getVersion());
        System.out.println("sourceCompatibility: "
                + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        // Each repository is cast to UrlArtifactRepository, so a repository without a URL would
        // stop the report with a ClassCastException.
        for (ArtifactRepository repository : project.getRepositories()) {
            System.out.println("repository: " + repository.getName() + " "
                    + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                // An unversioned dependency prints as group:name with no trailing colon, while
                // junit:junit:4.12 keeps its version.
                System.out.println(configuration.getName() + ": " + dependency.getGroup() + ":" + dependency.getName()
                        + (dependency.getVersion() == null ? "" : ":" + dependency.getVersion()));
            }
        }
        System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
        System.exit(0);
    }
}
