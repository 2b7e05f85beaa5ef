/*
 * Declares account activation and login, each taking credentials plus a mobileHash and returning
 * an AccountResult.
 */
package com.valrevio.core.service;

import com.valrevio.core.service.result.AccountResult;

public interface AccountService {
    AccountResult activateAccount(String accountMobile, String alertPassword, String loginMobile, String loginPassword, String mobileHash);
    AccountResult login(String name, String password, String mobile, String mobileHash);
}
