/*
 * Declares the client operations of the Amazon Textract text-extraction service. Four calls
 * analyze or read a document synchronously and return their result directly. The Start operations
 * instead begin an asynchronous job and return a job id, and the matching Get operation takes that
 * id to fetch the job's results, so a Start call must come first. The remaining members set where
 * requests go, release the client and expose response metadata.
 */
package com.amazonaws.services.textract;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.ResponseMetadata;
import com.amazonaws.regions.Region;
import com.amazonaws.services.textract.model.AnalyzeDocumentRequest;
import com.amazonaws.services.textract.model.AnalyzeDocumentResult;
import com.amazonaws.services.textract.model.AnalyzeExpenseRequest;
import com.amazonaws.services.textract.model.AnalyzeExpenseResult;
import com.amazonaws.services.textract.model.AnalyzeIDRequest;
import com.amazonaws.services.textract.model.AnalyzeIDResult;
import com.amazonaws.services.textract.model.DetectDocumentTextRequest;
import com.amazonaws.services.textract.model.DetectDocumentTextResult;
import com.amazonaws.services.textract.model.GetDocumentAnalysisRequest;
import com.amazonaws.services.textract.model.GetDocumentAnalysisResult;
import com.amazonaws.services.textract.model.GetDocumentTextDetectionRequest;
import com.amazonaws.services.textract.model.GetDocumentTextDetectionResult;
import com.amazonaws.services.textract.model.GetExpenseAnalysisRequest;
import com.amazonaws.services.textract.model.GetExpenseAnalysisResult;
import com.amazonaws.services.textract.model.GetLendingAnalysisRequest;
import com.amazonaws.services.textract.model.GetLendingAnalysisResult;
import com.amazonaws.services.textract.model.GetLendingAnalysisSummaryRequest;
import com.amazonaws.services.textract.model.GetLendingAnalysisSummaryResult;
import com.amazonaws.services.textract.model.StartDocumentAnalysisRequest;
import com.amazonaws.services.textract.model.StartDocumentAnalysisResult;
import com.amazonaws.services.textract.model.StartDocumentTextDetectionRequest;
import com.amazonaws.services.textract.model.StartDocumentTextDetectionResult;
import com.amazonaws.services.textract.model.StartExpenseAnalysisRequest;
import com.amazonaws.services.textract.model.StartExpenseAnalysisResult;
import com.amazonaws.services.textract.model.StartLendingAnalysisRequest;
import com.amazonaws.services.textract.model.StartLendingAnalysisResult;

/**
 * Interface for accessing Amazon Textract.
 */
public interface AmazonTextract {

     /**
      * Sets the service endpoint that later requests are sent to.
      */
     void setEndpoint(String endpoint);

    /**
     * Chooses the service endpoint by region; whichever of this and setEndpoint is called last
     * decides where requests go.
     */
    void setRegion(Region region);

    /**
     * Synchronous analysis of a single document; the result comes back in this call rather than
     * through a job.
     */
    AnalyzeDocumentResult analyzeDocument(AnalyzeDocumentRequest analyzeDocumentRequest);

    AnalyzeIDResult analyzeID(AnalyzeIDRequest analyzeIDRequest);

    /**
     * Synchronous extraction of expense data, such as from receipts and invoices.
     */
    AnalyzeExpenseResult analyzeExpense(AnalyzeExpenseRequest analyzeExpenseRequest);

    DetectDocumentTextResult detectDocumentText(DetectDocumentTextRequest detectDocumentTextRequest);

    /**
     * Fetches results of a job begun by startDocumentAnalysis, identified by the job id that call
     * returned.
     */
    GetDocumentAnalysisResult getDocumentAnalysis(GetDocumentAnalysisRequest getDocumentAnalysisRequest);

    /**
     * Fetches results of a job begun by startDocumentTextDetection.
     */
    GetDocumentTextDetectionResult getDocumentTextDetection(GetDocumentTextDetectionRequest getDocumentTextDetectionRequest);

    /**
     * Fetches results of a job begun by startExpenseAnalysis.
     */
    GetExpenseAnalysisResult getExpenseAnalysis(GetExpenseAnalysisRequest getExpenseAnalysisRequest);

    /**
     * Fetches per-page results of a job begun by startLendingAnalysis.
     */
    GetLendingAnalysisResult getLendingAnalysis(GetLendingAnalysisRequest getLendingAnalysisRequest);

    /**
     * Fetches the summarized results of the same lending job that getLendingAnalysis reads.
     */
    GetLendingAnalysisSummaryResult getLendingAnalysisSummary(GetLendingAnalysisSummaryRequest getLendingAnalysisSummaryRequest);

    /**
     * Starts an asynchronous analysis job; its returned job id is what getDocumentAnalysis needs.
     */
    StartDocumentAnalysisResult startDocumentAnalysis(StartDocumentAnalysisRequest startDocumentAnalysisRequest);

    StartDocumentTextDetectionResult startDocumentTextDetection(StartDocumentTextDetectionRequest startDocumentTextDetectionRequest);

    StartExpenseAnalysisResult startExpenseAnalysis(StartExpenseAnalysisRequest startExpenseAnalysisRequest);

    /**
     * Starts an asynchronous lending-document job, read back through getLendingAnalysis or
     * getLendingAnalysisSummary.
     */
    StartLendingAnalysisResult startLendingAnalysis(StartLendingAnalysisRequest startLendingAnalysisRequest);

    /**
     * Releases the client's resources; the client should not be used for requests afterwards.
     */
    void shutdown();
    
    /**
     * Returns diagnostic response metadata kept for a request already executed through this
     * client.
     */
    ResponseMetadata getCachedResponseMetadata(AmazonWebServiceRequest request);
}
