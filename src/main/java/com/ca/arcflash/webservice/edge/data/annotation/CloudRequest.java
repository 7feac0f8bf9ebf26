/*
 * Marker annotation for methods, kept at runtime so it can be found through reflection. It has no
 * members.
 */
package com.ca.arcflash.webservice.edge.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.METHOD
})
public @interface CloudRequest {

}
