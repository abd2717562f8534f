package app.pay;

import java.util.Map;

/**
 * The map an Alipay payment answers with: resultStatus ("9000" paid, "6001" cancelled, else
 * failed) and result, the signed order result.
 */
public class PayResult {

    public String resultStatus;
    public String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
