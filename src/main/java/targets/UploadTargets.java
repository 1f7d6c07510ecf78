package targets;

/**
 * Where ReportUploader sends each kind of report: a path under the report address.
 */
public class UploadTargets {
    public static final String TRAFFIC = "traffic";
}
