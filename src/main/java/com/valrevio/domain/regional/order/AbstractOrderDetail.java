/*
 * Empty serializable base type that order detail value objects such as OrdEvaluation extend.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

public abstract class AbstractOrderDetail implements Serializable {

	private static final long serialVersionUID = -3739295772481957380L;

}
