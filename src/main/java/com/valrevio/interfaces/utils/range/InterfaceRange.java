/*
 * Runtime-visible marker for methods or classes that lists which client sides, as RangeEnum
 * values, an interface serves; the list is empty by default.
 */
package com.valrevio.interfaces.utils.range;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注接口使用端，标注在方法或class上
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface InterfaceRange {

	public RangeEnum[] values() default {};
}
