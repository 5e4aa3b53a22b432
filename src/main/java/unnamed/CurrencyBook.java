/*
 * AuthResponse subtype adding a foreign flag, a currency string and its title.
 */
package unnamed;

public final class CurrencyBook extends AuthResponse
{
    public boolean foreign;
    public String currency;
    public String currencyTitle;
}
