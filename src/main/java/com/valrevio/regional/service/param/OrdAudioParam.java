/*
 * Fixes CustomList's element type to OrdAudioVO and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.order.OrdAudioVO;
import com.valrevio.param.CustomList;

public class OrdAudioParam extends CustomList<OrdAudioVO>{

}
