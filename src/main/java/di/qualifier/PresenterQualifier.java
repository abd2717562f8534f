/*
 * Declares a dependency-injection qualifier annotation that is kept at runtime and shown in
 * Javadoc, for telling apart bindings of the same type.
 */
package di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterQualifier {

}
