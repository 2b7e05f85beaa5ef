/*
 * Fixes CustomList's element type to OrdMedRecipeBody and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.order.OrdMedRecipeBody;
import com.valrevio.param.CustomList;

public class OrdMedRecipeBodyParam extends CustomList<OrdMedRecipeBody>{

}
