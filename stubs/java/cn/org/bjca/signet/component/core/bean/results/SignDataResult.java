/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the result of
 * signing a sign task: the signed items and the task id.
 */
package cn.org.bjca.signet.component.core.bean.results;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;

import java.util.ArrayList;
import java.util.List;

public class SignDataResult extends SignetResult {

    private final List<SignDataInfos> signDataInfos;
    private final String signDataJobId;

    public SignDataResult(String errCode, String errMsg, List<SignDataInfos> signDataInfos, String signDataJobId) {
        super(errCode, errMsg);
        this.signDataInfos = signDataInfos == null ? new ArrayList<SignDataInfos>() : signDataInfos;
        this.signDataJobId = signDataJobId;
    }

    public List<SignDataInfos> getSignDataInfos() {
        return signDataInfos;
    }

    public String getSignDataJobId() {
        return signDataJobId;
    }
}
