/*
 * Runs a Gradle project build script. run() first sets the project's group, version and
 * sourceCompatibility, then passes the three closure classes shown above to repositories,
 * dependencies and test, in that order. Those calls go through Groovy call sites that are built
 * lazily from a name table, instrumented, and cached in a static soft reference shared by all
 * instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_4qe9ugbn2fh7v9sjjgissefug extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "6b3fb792ad13e50c956f78679fb5cc47";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_4qe9ugbn2fh7v9sjjgissefug() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            ScriptBytecodeAdapter.setGroovyObjectProperty("com.example.book", build_4qe9ugbn2fh7v9sjjgissefug.class, this,
                    "group");
            ScriptBytecodeAdapter.setGroovyObjectProperty("1.0-SNAPSHOT", build_4qe9ugbn2fh7v9sjjgissefug.class, this,
                    "version");
            ScriptBytecodeAdapter.setGroovyObjectProperty("17", build_4qe9ugbn2fh7v9sjjgissefug.class, this,
                    "sourceCompatibility");
            // Each closure gets this script as both owner and thisObject; sites 0, 1 and 2 match
            // the names repositories, dependencies and test.
            sites[0].callCurrent(this, new build_4qe9ugbn2fh7v9sjjgissefug$_run_closure1(this, this));
            sites[1].callCurrent(this, new build_4qe9ugbn2fh7v9sjjgissefug$_run_closure2(this, this));
            // Whatever the test call returns becomes the return value of run().
            return sites[2].callCurrent(this, new build_4qe9ugbn2fh7v9sjjgissefug$_run_closure3(this, this));
        } catch (Throwable t) {
            // run() declares no exceptions, so sneakyThrow lets checked throwables from the
            // dynamic calls escape unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it, as the Groovy runtime does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance of this class uses the cached ClassInfo; a subclass gets its
        // metaclass from initMetaClass.
        if (this.getClass() == build_4qe9ugbn2fh7v9sjjgissefug.class) {
            ClassInfo info = staticClassInfo;
            if (info == null) {
                staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static /* synthetic */ void $createCallSiteNames(String[] names) {
        names[0] = "repositories";
        names[1] = "dependencies";
        names[2] = "test";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        // The array size must cover every site index used in run(): indexes 0 to 2 need 3 names,
        // so a new call needs a new slot here.
        String[] names = new String[3];
        $createCallSiteNames(names);
        return new CallSiteArray(build_4qe9ugbn2fh7v9sjjgissefug.class, names);
    }

    // Returns the cached call sites, rebuilding them if the soft reference was cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Assigning inside the condition holds a strong local reference, so the array cannot be
        // cleared between the check and the return.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation runs once on each fresh array before it is cached, so a cached array is
        // always already instrumented.
        Instrumented.groovyCallSites(array);
        return array;
    }

    public static transient boolean __$stMC;
    private static ClassInfo staticClassInfo;
    /**
     * A soft reference lets the cached call sites be freed under memory pressure;
     * $getCallSiteArray then rebuilds them.
     */
    private static SoftReference $callSiteArray;
}
