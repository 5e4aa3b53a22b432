package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** Answer of GetCurrency (Communicator.getCurrency2); no caller reads more than the envelope. */
public class CurrencyResponse extends PostServiceResponse {
}
