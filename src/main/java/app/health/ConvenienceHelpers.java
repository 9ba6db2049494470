package app.health;

/** The shared helpers of SqlQueryUtils under the name some callers use. */
public class ConvenienceHelpers extends SqlQueryUtils {
}
