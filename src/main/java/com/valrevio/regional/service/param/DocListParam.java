/*
 * Fixes CustomList's element type to DocListVO and adds no fields or methods.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.health.DocListVO;
import com.valrevio.param.CustomList;

public class DocListParam extends CustomList<DocListVO> {
}
