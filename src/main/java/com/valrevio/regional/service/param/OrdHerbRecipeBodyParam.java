/*
 * Fixes CustomList's element type to OrdHerbRecipeBody and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.order.OrdHerbRecipeBody;
import com.valrevio.param.CustomList;

public class OrdHerbRecipeBodyParam extends CustomList<OrdHerbRecipeBody>{

}
