package upload;

/**
 * Superclass of the reports ReportUploader sends. Gson writes the fields of the subclass.
 */
public class BaseReport {
}
