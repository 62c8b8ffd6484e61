import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_4qe9ugbn2fh7v9sjjgissefug$_run_closure2 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String contentHash = "0b2a18a7ee78c0fd224802bfaa6a7ec7";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_4qe9ugbn2fh7v9sjjgissefug$_run_closure2(Object owner, Object thisObject) {
        super(owner, thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        sites[1].callCurrent(this, "org.projectlombok:lombok");
        sites[2].callCurrent(this, "org.projectlombok:lombok");
        sites[3].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-jpa");
        sites[4].callCurrent(this, "com.h2database:h2");
        sites[5].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
        return sites[6].callCurrent(this, "junit:junit:4.12");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == build_4qe9ugbn2fh7v9sjjgissefug$_run_closure2.class) {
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
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "annotationProcessor";
        names[3] = "implementation";
        names[4] = "implementation";
        names[5] = "testImplementation";
        names[6] = "testImplementation";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[7];
        $createCallSiteNames(names);
        return new CallSiteArray(build_4qe9ugbn2fh7v9sjjgissefug$_run_closure2.class, names);
    }

    // Returns the cached call sites, rebuilding them if the soft reference was cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    public static transient boolean __$stMC;
    private static ClassInfo staticClassInfo;
    private static SoftReference $callSiteArray;
}
