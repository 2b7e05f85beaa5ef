package com.valrevio.regional.service.param;

import java.io.Serializable;

/**
 * Named by the service interfaces and their params and results as a whole value; none of its
 * users reads a member of it.
 */
public class RsdtContractByDoctorParam implements Serializable {

    private static final long serialVersionUID = 1L;

}
